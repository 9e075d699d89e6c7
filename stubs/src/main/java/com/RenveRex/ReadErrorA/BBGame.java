/*
 * Drawing reaches bb_graphics only inside paintComponent, where g_Frame holds the panel's
 * Graphics2D and is cleared afterwards. The Swing timer re-reads g_UpdateRate after each tick, so
 * a rate the game sets takes effect from the next tick.
 */
package com.RenveRex.ReadErrorA;

/**
 * Stand-in for the engine's host program: a 960x540 Swing window that starts the game
 * (bb_readerrora.bbMain, then OnCreate), calls OnUpdate and OnRender at the update rate the game
 * sets, OnResume when the window gets its focus back, and feeds its key and mouse events to
 * bb_input. Closing the window exits.
 */
public class BBGame{
	static boolean g_LostFocus=false;
	public static void main(String[] t_args){
		javax.swing.SwingUtilities.invokeLater(new Runnable(){
			public void run(){
				g_Open();
			}
		});
	}
	static void g_Open(){
		final javax.swing.JPanel t_panel=new javax.swing.JPanel(){
			protected void paintComponent(java.awt.Graphics t_g){
				bb_graphics.g_Frame=(java.awt.Graphics2D)t_g;
				bb_app.g__app.p_OnRender();
				bb_graphics.g_Frame=null;
			}
		};
		t_panel.setPreferredSize(new java.awt.Dimension(bb_agaw.g_jscrw,bb_agaw.g_jscrh));
		javax.swing.JFrame t_frame=new javax.swing.JFrame("ReadErrorA");
		t_frame.setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
		t_frame.setResizable(false);
		t_frame.add(t_panel);
		t_frame.pack();
		t_frame.setLocationRelativeTo(null);
		java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(new java.awt.KeyEventDispatcher(){
			public boolean dispatchKeyEvent(java.awt.event.KeyEvent t_e){
				int t_code=t_e.getKeyCode();
				// Java's code for enter is 10; the game's is 13.
				if(t_code==java.awt.event.KeyEvent.VK_ENTER){
					t_code=13;
				}
				if(t_e.getID()==java.awt.event.KeyEvent.KEY_PRESSED && t_code<256){
					bb_input.g_Keys[t_code]=1;
				}
				if(t_e.getID()==java.awt.event.KeyEvent.KEY_RELEASED && t_code<256){
					bb_input.g_Keys[t_code]=0;
				}
				int t_c=t_e.getKeyChar();
				if(t_e.getID()==java.awt.event.KeyEvent.KEY_TYPED && t_c!=java.awt.event.KeyEvent.CHAR_UNDEFINED){
					if(t_c=='\n'){
						t_c=13;
					}
					bb_input.g_Chars.add(t_c);
				}
				return false;
			}
		});
		java.awt.event.MouseAdapter t_mouse=new java.awt.event.MouseAdapter(){
			public void mousePressed(java.awt.event.MouseEvent t_e){
				bb_input.g_Mouse=1;
				mouseMoved(t_e);
			}
			public void mouseReleased(java.awt.event.MouseEvent t_e){
				bb_input.g_Mouse=0;
				mouseMoved(t_e);
			}
			public void mouseDragged(java.awt.event.MouseEvent t_e){
				mouseMoved(t_e);
			}
			public void mouseMoved(java.awt.event.MouseEvent t_e){
				bb_input.g_MX=t_e.getX();
				bb_input.g_MY=t_e.getY();
			}
		};
		t_panel.addMouseListener(t_mouse);
		t_panel.addMouseMotionListener(t_mouse);
		t_frame.addWindowFocusListener(new java.awt.event.WindowAdapter(){
			public void windowLostFocus(java.awt.event.WindowEvent t_e){
				g_LostFocus=true;
			}
			public void windowGainedFocus(java.awt.event.WindowEvent t_e){
				if(g_LostFocus){
					g_LostFocus=false;
					bb_app.g__app.p_OnResume();
				}
			}
		});
		bb_readerrora.bbMain();
		bb_app.g__app.p_OnCreate();
		t_frame.setVisible(true);
		final javax.swing.Timer t_timer=new javax.swing.Timer(1000/bb_app.g_UpdateRate,null);
		t_timer.addActionListener(new java.awt.event.ActionListener(){
			public void actionPerformed(java.awt.event.ActionEvent t_e){
				bb_app.g__app.p_OnUpdate();
				t_panel.repaint();
				t_timer.setDelay(1000/bb_app.g_UpdateRate);
			}
		});
		t_timer.start();
	}
}
