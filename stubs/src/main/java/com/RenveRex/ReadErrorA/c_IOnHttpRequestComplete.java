package com.RenveRex.ReadErrorA;

/**
 * Stand-in for the engine's HTTP listener interface: told on the game thread when a request is done.
 */
interface c_IOnHttpRequestComplete{
	void p_OnHttpRequestComplete(c_HttpRequest t_req);
}
