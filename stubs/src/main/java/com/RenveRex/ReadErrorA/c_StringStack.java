package com.RenveRex.ReadErrorA;

/**
 * Stand-in for the runtime's string stack: push, then join.
 */
class c_StringStack{
	java.util.ArrayList<String> m_data=new java.util.ArrayList<String>();
	public final c_StringStack m_StringStack_new2(){
		return this;
	}
	public final void p_Push4(String t_value){
		m_data.add(t_value);
	}
	public final String p_Join(String t_separator){
		return String.join(t_separator,m_data);
	}
}
