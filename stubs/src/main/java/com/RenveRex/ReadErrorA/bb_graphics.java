package com.RenveRex.ReadErrorA;

/**
 * Stand-in for the engine's graphics module, drawing with Java2D on the frame that the host
 * (BBGame) hands it in g_Frame; with no frame, as in the tests, nothing is drawn. No art ships:
 * images are blank and drawn as filled rectangles, and text uses a plain monospaced system font.
 */
class bb_graphics{
	public static java.awt.Graphics2D g_Frame;
	static float[] g_Colour=new float[]{255.0f,255.0f,255.0f,1.0f};
	static final java.awt.Font g_Font=new java.awt.Font(java.awt.Font.MONOSPACED,java.awt.Font.BOLD,32);
	static float g_Clamp(float t_v){
		return Math.max(0.0f,Math.min(1.0f,t_v));
	}
	static java.awt.Color g_Paint(){
		return new java.awt.Color(g_Clamp(g_Colour[0]/255.0f),g_Clamp(g_Colour[1]/255.0f),g_Clamp(g_Colour[2]/255.0f),g_Clamp(g_Colour[3]));
	}
	public static int g_Cls(float t_r,float t_g,float t_b){
		if(g_Frame!=null){
			g_Frame.setColor(new java.awt.Color(g_Clamp(t_r/255.0f),g_Clamp(t_g/255.0f),g_Clamp(t_b/255.0f)));
			g_Frame.fill(g_Frame.getClipBounds());
		}
		return 0;
	}
	public static int g_SetColor(float t_r,float t_g,float t_b){
		g_Colour[0]=t_r;
		g_Colour[1]=t_g;
		g_Colour[2]=t_b;
		return 0;
	}
	public static int g_SetAlpha(float t_alpha){
		g_Colour[3]=t_alpha;
		return 0;
	}
	public static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		if(g_Frame!=null){
			g_Frame.setColor(g_Paint());
			g_Frame.fill(new java.awt.geom.Rectangle2D.Float(t_x,t_y,t_w,t_h));
		}
		return 0;
	}
	/**
	 * Fills the polygon through the x,y pairs in t_verts.
	 */
	public static int g_DrawPoly(float[] t_verts){
		if(g_Frame!=null){
			java.awt.geom.Path2D.Float t_p=new java.awt.geom.Path2D.Float();
			t_p.moveTo(t_verts[0],t_verts[1]);
			for(int t_n=2;t_n<t_verts.length;t_n=t_n+2){
				t_p.lineTo(t_verts[t_n],t_verts[t_n+1]);
			}
			t_p.closePath();
			g_Frame.setColor(g_Paint());
			g_Frame.fill(t_p);
		}
		return 0;
	}
	/**
	 * Draws a frame of the image centred on x,y, rotated anticlockwise by t_rot degrees and
	 * scaled: a blank frame, so a filled rectangle of the frame's size.
	 */
	public static int g_DrawImage(c_Image t_img,float t_x,float t_y,float t_rot,float t_sx,float t_sy){
		if(g_Frame!=null){
			java.awt.geom.AffineTransform t_old=g_Frame.getTransform();
			g_Frame.translate(t_x,t_y);
			g_Frame.rotate(-t_rot*bb_std_lang.D2R);
			g_Frame.scale(t_sx,t_sy);
			g_Frame.setColor(g_Paint());
			g_Frame.fill(new java.awt.geom.Rectangle2D.Float(-t_img.m_width/2.0f,-t_img.m_height/2.0f,t_img.m_width,t_img.m_height));
			g_Frame.setTransform(t_old);
		}
		return 0;
	}
	/**
	 * Draws the text from the top-left x,y with each character filling a t_w by t_h cell.
	 */
	public static int g_DrawText(String t_txt,float t_x,float t_y,float t_w,float t_h){
		if(g_Frame!=null && t_txt.length()>0){
			java.awt.FontMetrics t_fm=g_Frame.getFontMetrics(g_Font);
			java.awt.geom.AffineTransform t_old=g_Frame.getTransform();
			g_Frame.translate(t_x,t_y);
			g_Frame.scale(t_w/t_fm.charWidth('M'),t_h/t_fm.getHeight());
			g_Frame.setFont(g_Font);
			g_Frame.setColor(g_Paint());
			g_Frame.drawString(t_txt,0,t_fm.getAscent());
			g_Frame.setTransform(t_old);
		}
		return 0;
	}
	/**
	 * No art ships: every image is blank frames of the asked size.
	 */
	public static c_Image g_LoadImage(String t_path,int t_w,int t_h){
		return new c_Image().m_Image_new(t_w,t_h);
	}
}
