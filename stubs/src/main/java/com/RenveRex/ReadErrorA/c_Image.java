package com.RenveRex.ReadErrorA;

/**
 * Stand-in for the engine's image: no art ships, so an image is only the size of its frames and
 * is drawn blank (see bb_graphics.g_DrawImage).
 */
class c_Image{
	int m_width=0;
	int m_height=0;
	public final c_Image m_Image_new(int t_width,int t_height){
		m_width=t_width;
		m_height=t_height;
		return this;
	}
}
