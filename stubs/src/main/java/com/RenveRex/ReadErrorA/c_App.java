package com.RenveRex.ReadErrorA;

/**
 * Stand-in for the engine's app class: the host (BBGame) calls these on the app that registered
 * itself in bb_app.g__app.
 */
class c_App{
	public final c_App m_App_new(){
		bb_app.g__app=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
}
