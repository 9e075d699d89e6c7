package com.RenveRex.ReadErrorA;

/**
 * Stand-in for the engine's HTTP request: p_Send runs it on a thread of its own with
 * HttpURLConnection (and so with the JVM's proxy settings), keeps the body text, "" on any
 * failure, and queues the completion for bb_asyncevent.g_UpdateAsyncEvents.
 */
class c_HttpRequest{
	String m_method="";
	String m_url="";
	c_IOnHttpRequestComplete m_listener;
	volatile String m_response="";
	public final c_HttpRequest m_HttpRequest_new2(String t_method,String t_url,c_IOnHttpRequestComplete t_listener){
		m_method=t_method;
		m_url=t_url;
		m_listener=t_listener;
		return this;
	}
	public final void p_Send(){
		new Thread(new Runnable(){
			public void run(){
				try{
					java.net.HttpURLConnection t_con=(java.net.HttpURLConnection)new java.net.URL(m_url).openConnection();
					t_con.setRequestMethod(m_method);
					t_con.setConnectTimeout(10000);
					t_con.setReadTimeout(10000);
					try(java.io.InputStream t_in=t_con.getInputStream()){
						m_response=new String(t_in.readAllBytes(),java.nio.charset.StandardCharsets.UTF_8);
					}
				}catch(java.io.IOException t_e){
					m_response="";
				}
				bb_asyncevent.g_Done.add(c_HttpRequest.this);
			}
		}).start();
	}
	public final String p_ResponseText(){
		return m_response;
	}
}
