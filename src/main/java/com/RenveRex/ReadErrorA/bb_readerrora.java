package com.RenveRex.ReadErrorA;

/**
 * The start: creates the app, which registers itself with the host as bb_app.g__app.
 */
class bb_readerrora{
	public static int bbMain(){
		new c_MyGame().m_MyGame_new();
		return 0;
	}
}
