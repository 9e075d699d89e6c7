/*
 * Runs fourteen micro games drawn from a shuffled bag, behind a staged loading screen and a menu,
 * and keeps almost all state in the shared arrays of bb_agaw (plr, obj, grid, kdis, AGAW_Score,
 * AGAW_MenuPos). Each frame p_OnUpdate resets the sprite count and then either advances
 * p_LoadScreen while AGAW_Loader is positive or dispatches on AGAW_GameMode: 0 draws the menu, 11
 * sets up a run in p_GotoGame, 10 runs p_Game_Loop and 1 files the result in p_GotoMenu.
 * p_Game_Loop reads repeat-timed keys, plays a stripe wipe between rounds, calls the game function
 * for the current id and turns the outcome in plr[86] (0 playing, 1 won, 2 lost) into the next
 * round or the end of the run. Game cells are queued through p_CPC and p_DrawGlitch into the
 * AGAW_Draw slots, and p_OnRender does nothing but call g_RenderWorld. Scores leave as a
 * scrambled, escaped HTTP GET from p_SendScores, and a reply that starts with OnlineScores is
 * parsed into the online board by p_ManageOnline.
 */
package com.RenveRex.ReadErrorA;

/**
 * Implements c_IOnHttpRequestComplete because p_GetURL passes this object as the listener of its
 * own requests.
 */
class c_MyGame extends c_App implements c_IOnHttpRequestComplete{
	/**
	 * Captions shown before each round, indexed by the game id that p_Game_Loop dispatches on;
	 * p_OnCreate fills ids 1 to 14 and p_NewGamePlz reads them with plr[84].
	 */
	String[] m_Cap=bb_std_lang.stringArray(500);
	/**
	 * Number of games in the bag; it also sets the board count, since boards 1 to MaxGames+3 (17)
	 * cover three difficulty runs plus one single-game run per micro game.
	 */
	int m_MaxGames=14;
	/**
	 * Latest request sent by p_GetURL; p_OnHttpRequestComplete compares against it to decide
	 * whether a reply updates AGAW_WebQueue and AGAW_WebReceived.
	 */
	c_HttpRequest m_get_req;
	public final c_MyGame m_MyGame_new(){
		super.m_App_new();
		return this;
	}
	/**
	 * Sends t_URL with t_Send appended as one GET; only the appended part is escaped, so the ? and
	 * & of the query stay intact in t_URL. WebQueue 1 and WebReceived N/A mark the request as
	 * pending until p_OnHttpRequestComplete stores 2 and the reply. A newer call replaces
	 * m_get_req, so only the latest request updates those two fields.
	 */
	public final int p_GetURL(String t_URL,String t_Send,int t_JaySafe){
		// Escape characters the score server can't take in a query string
		if(t_JaySafe==1){
			// Each character becomes a five-character token made of *, ! and a letter; none of
			// those three characters is replaced later, so the order of the replacements cannot
			// corrupt an earlier token. The { field separator from p_SendScores comes out as
			// *!J!*.
			t_Send=bb_std_lang.replace(t_Send,"&","*!A!*");
			t_Send=bb_std_lang.replace(t_Send,"\\","*!B!*");
			t_Send=bb_std_lang.replace(t_Send,"'","*!C!*");
			t_Send=bb_std_lang.replace(t_Send,"`","*!D!*");
			t_Send=bb_std_lang.replace(t_Send,"\"","*!E!*");
			t_Send=bb_std_lang.replace(t_Send,"/","*!F!*");
			t_Send=bb_std_lang.replace(t_Send,">","*!G!*");
			t_Send=bb_std_lang.replace(t_Send,"#","*!H!*");
			t_Send=bb_std_lang.replace(t_Send,"^","*!I!*");
			t_Send=bb_std_lang.replace(t_Send,"{","*!J!*");
			t_Send=bb_std_lang.replace(t_Send,"}","*!K!*");
			t_Send=bb_std_lang.replace(t_Send,"<","*!L!*");
			t_Send=bb_std_lang.replace(t_Send,"|","*!M!*");
			t_Send=bb_std_lang.replace(t_Send,"%","*!P!*");
			t_Send=bb_std_lang.replace(t_Send,"?","*!Q!*");
			t_Send=bb_std_lang.replace(t_Send,"+","*!R!*");
			t_Send=bb_std_lang.replace(t_Send,"$","*!S!*");
			t_Send=bb_std_lang.replace(t_Send,",","*!T!*");
			t_Send=bb_std_lang.replace(t_Send," ","*!U!*");
		}
		// The request is built with this object as its listener, so its completion comes back to
		// p_OnHttpRequestComplete.
		m_get_req=new c_HttpRequest().m_HttpRequest_new2("GET",t_URL+t_Send,this);
		m_get_req.p_Send();
		bb_agaw.g_AGAW_WebQueue=1;
		bb_agaw.g_AGAW_WebReceived="N/A";
		return 0;
	}
	/**
	 * Builds one {-separated record and sends it; t_special goes in as a four-character field and,
	 * when it is 0, the record also carries the top entry of every board. Nothing is sent while
	 * names are disabled, while AGAW_CanSend is 0 or while the name still equals the placeholder
	 * text with its three trailing spaces.
	 */
	public final int p_SendScores(int t_special){
		if(bb_agaw.g_AGAW_AllowName==0){
			return 0;
		}
		// Clearing CanSend first keeps a second send from starting while a request is out; it
		// returns to 1 in p_OnHttpRequestComplete, p_ManageOnline, p_OnResume and the ForceSend
		// path of p_OnUpdate.
		if(bb_agaw.g_AGAW_CanSend==1 && bb_agaw.g_MyName().compareTo("Enter Name   ")!=0){
			bb_agaw.g_AGAW_CanSend=0;
			c_StringStack t_buf=new c_StringStack().m_StringStack_new2();
			t_buf.p_Push4(bb_agaw.g_MyUserID());
			t_buf.p_Push4("{");
			t_buf.p_Push4(bb_agaw.g_MyName());
			t_buf.p_Push4("{");
			// Prefixing four zeros before g_Right(...,4) gives a fixed four-character field, so
			// game number 518 is sent as 0518.
			t_buf.p_Push4(bb_agaw.g_Right("0000"+String.valueOf(bb_agaw.g_AGAW_GameNum),4));
			t_buf.p_Push4("{");
			t_buf.p_Push4(bb_agaw.g_Right("0000"+String.valueOf(bb_agaw.g_AGAW_GameVersion),4));
			t_buf.p_Push4("{");
			t_buf.p_Push4(bb_agaw.g_Right("0000"+String.valueOf(t_special),4));
			t_buf.p_Push4("{");
			if(t_special==0){
				// t_m from 0 to MaxGames+2 covers boards 20 to 340 in steps of 20, all 17 boards;
				// slot +0 is each board's best score and +10 the value p_GotoMenu stores beside it
				// from plr[52].
				for(int t_m=0;t_m<=m_MaxGames+2;t_m=t_m+1){
					t_buf.p_Push4(String.valueOf(bb_agaw.g_AGAW_Score[(t_m+1)*20]));
					t_buf.p_Push4("{");
					t_buf.p_Push4(String.valueOf(bb_agaw.g_AGAW_Score[(t_m+1)*20+10]));
					t_buf.p_Push4("{");
				}
			}
			// Closing marker; every field, the last score included, is already followed by {, so
			// the join uses an empty separator.
			t_buf.p_Push4("AGAW{");
			String t_sendb=t_buf.p_Join("");
			// Scrambling happens before p_GetURL escapes the text, so any of the escaped
			// characters that g_Scramble outputs are covered as well.
			t_sendb=bb_agaw.g_Scramble(t_sendb);
			// The board number goes out twice: in the Game parameter here and as the third field
			// inside the scrambled record.
			String t_send="http://scores.example/Scores.php?Game="+bb_agaw.g_Right("0000"+String.valueOf(bb_agaw.g_AGAW_GameNum),4)+"&Score=";
			p_GetURL(t_send,t_sendb,1);
		}
		return 0;
	}
	/**
	 * Runs once at start: passes the game number, keyword and captions to bb_agaw, loads saved
	 * settings, puts the menu into its first state and sets AGAW_Loader to 1 so the following
	 * frames run p_LoadScreen.
	 */
	public final int p_OnCreate(){
		bb_agaw.g_SetGameNumber(518);
		bb_agaw.g_SetKeyword("Error-erRor-ERRor.. datA illegal wARning BREAK BREAK error");
		bb_agaw.g_AllowName(1);
		// Caption index equals the game id p_Game_Loop dispatches on, 1 for p_Game_GoRight through
		// 14 for p_Game_Hunt; slot 0 is not assigned here.
		m_Cap[1]="Go Home";
		m_Cap[2]="Survive";
		m_Cap[3]="Jump";
		m_Cap[4]="Pass 5";
		m_Cap[5]="Get Gems";
		m_Cap[6]="Catch";
		m_Cap[7]="Keep Up";
		m_Cap[8]="Clear";
		m_Cap[9]="Shoot";
		m_Cap[10]="Destroy";
		m_Cap[11]="Clear All";
		m_Cap[12]="Flap Across";
		m_Cap[13]="Thrust";
		m_Cap[14]="Find the Gem";
		bb_agaw.g_ShowQuitButton(0);
		bb_agaw.g_SetOUYA(0);
		bb_agaw.g_AllowMouseAnalogue(1);
		bb_agaw.g_MixControls(1);
		bb_agaw.g_SetOUYA(1);
		bb_app.g_SetUpdateRate(60);
		bb_agaw.g_SetCLSCol(0,0,0,1.0f);
		bb_agaw.g_ResetDraw();
		bb_agaw.g_AGAW_Loader=1;
		bb_agaw.g_AGAW_GameMode=0;
		// g_Load has to run before the next line reads AGAW_Set[7], the single-game choice that
		// p_MainMenu writes there.
		bb_agaw.g_Load();
		bb_agaw.g_AGAW_MenuPos[6]=bb_agaw.g_AGAW_Set[7];
		// A stored 0 lies outside the 1 to MaxGames range p_MainMenu keeps, so it falls back to
		// the first game.
		if(bb_agaw.g_AGAW_MenuPos[6]==0){
			bb_agaw.g_AGAW_MenuPos[6]=1;
		}
		bb_agaw.g_LockKeys();
		// MenuPos[0]=1 shows the top menu, MenuPos[2]=1 pre-highlights the second entry of the
		// difficulty list, and MenuPos[5] starts near the screen width so the triangles slide as
		// p_MainMenu takes 32 off per frame.
		bb_agaw.g_AGAW_MenuPos[0]=1;
		bb_agaw.g_AGAW_MenuPos[2]=1;
		bb_agaw.g_AGAW_MenuPos[5]=bb_agaw.g_jscrw-32;
		bb_agaw.g_AGAW_OptCred=0;
		bb_agaw.g_FlushGame(1,1,1);
		bb_agaw.g_DefaultCredits();
		bb_agaw.g_AddCredit("","","","","");
		for(int t_n=0;t_n<=9;t_n=t_n+1){
			bb_agaw.g_Joy_Disable[t_n]=0;
		}
		// Tries one score upload at launch; it only goes out if a name has been entered and
		// AGAW_CanSend is 1.
		p_SendScores(0);
		bb_agaw.g_AGAW_ForceSend=0;
		return 0;
	}
	public final int p_OnResume(){
		bb_agaw.g_AGAW_CanSend=1;
		return 0;
	}
	public final int p_OnRender(){
		bb_agaw.g_RenderWorld();
		return 0;
	}
	/**
	 * Called every frame while AGAW_Loader is positive. The loader value acts as a frame counter
	 * that picks one asset per frame (values 1, 2, 5 and 30 to 64), then keeps counting while the
	 * logo tiles drop in, and is reset to 0 once it passes 360, which ends loading in p_OnUpdate.
	 */
	public final int p_LoadScreen(){
		int t_loader=bb_agaw.g_AGAW_Loader;
		if(t_loader==1){
			bb_agaw.g_SetSet(100,1);
			bb_agaw.g_LoadFont(99,"bandwidth");
			bb_agaw.g_LoadSFX(96,-1);
		}else{
			if(t_loader==2){
				// Image 95 loaded here is the tile sheet drawn below once the loader passes 2: 32
				// by 32 px frames, 1024 of them, one per tile of the 32 by 32 grid, picked as
				// t_y*32+t_x.
				bb_agaw.g_LoadImg(95,"AGAWLogo",32,32,1024);
				bb_agaw.g_LoadSFX(96,-1);
			}else{
				if(t_loader==5){
					bb_agaw.g_PlaySFX(96,-1.0f,1.0f,0.0f);
				}else{
					if(t_loader==30){
						bb_agaw.g_LoadImg(96,"AGAWLogo",1024,1024,1);
						bb_agaw.g_LoadSFX(98,-1);
					}else{
						if(t_loader==31){
							bb_agaw.g_LoadImg(70,"part-shapefull",32,32,16);
							bb_agaw.g_LoadSFX(99,-1);
						}else{
							if(t_loader==32){
								bb_agaw.g_LoadImg(71,"parts_shape",32,32,16);
								bb_agaw.g_LoadSFX(99,-1);
							}else{
								if(t_loader==33){
									bb_agaw.g_LoadImg(72,"parts_smoke",32,32,16);
									bb_agaw.g_LoadSFX(99,-1);
								}else{
									if(t_loader==34){
										bb_agaw.g_LoadImg(73,"parts_cluster",32,32,16);
										bb_agaw.g_LoadSFX(99,-1);
									}else{
										if(t_loader==35){
											bb_agaw.g_LoadImg(74,"parts_stars",32,32,16);
										}else{
											if(t_loader==36){
												bb_agaw.g_LoadImg(80,"Buttons",64,64,16);
											}else{
												if(t_loader==37){
													bb_agaw.g_LoadImg(90,"icons",128,128,16);
												}else{
													if(t_loader==38){
														bb_agaw.g_LoadImg(91,"circle",256,256,4);
													}else{
														if(t_loader==39){
															bb_agaw.g_LoadImg(69,"logo",1024,512,1);
														}else{
															if(t_loader==40){
																bb_agaw.g_LoadImg(68,"menu",1024,1024,4);
															}else{
																if(t_loader==41){
																	bb_agaw.g_LoadImg(81,"options",68,68,49);
																}else{
																	if(t_loader==42){
																		bb_agaw.g_LoadImg(82,"scoreboard",256,256,1);
																	}else{
																		if(t_loader==43){
																			// gfx0 to gfx3 go to ids 1, 11, 21 and 31, and
																			// glitch0 to glitch3 to 5, 15, 25 and 35, matching
																			// the row offsets of 0, 10, 20 and 30 that
																			// p_DrawGlitch adds to images 1 and 5.
																			bb_agaw.g_LoadImg(1,"gfx0",36,36,49);
																		}else{
																			if(t_loader==44){
																				bb_agaw.g_LoadImg(11,"gfx1",36,36,49);
																			}else{
																				if(t_loader==45){
																					bb_agaw.g_LoadImg(21,"gfx2",36,36,49);
																				}else{
																					if(t_loader==46){
																						bb_agaw.g_LoadImg(31,"gfx3",36,36,49);
																					}else{
																						if(t_loader==47){
																							bb_agaw.g_LoadImg(5,"glitch0",36,36,49);
																						}else{
																							if(t_loader==48){
																								bb_agaw.g_LoadImg(15,"glitch1",36,36,49);
																							}else{
																								if(t_loader==49){
																									bb_agaw.g_LoadImg(25,"glitch2",36,36,49);
																								}else{
																									if(t_loader==50){
																										bb_agaw.g_LoadImg(35,"glitch3",36,36,49);
																									}else{
																										if(t_loader==51){
																											// Sound ids 1 to 13 are played by the micro games
																											// and 95 by p_Win; the menus play 98 when the
																											// highlight moves and 99 on a choice.
																											bb_agaw.g_LoadSFX(1,-1);
																										}else{
																											if(t_loader==52){
																												bb_agaw.g_LoadSFX(2,-1);
																											}else{
																												if(t_loader==53){
																													bb_agaw.g_LoadSFX(3,-1);
																												}else{
																													if(t_loader==54){
																														bb_agaw.g_LoadSFX(4,-1);
																													}else{
																														if(t_loader==55){
																															bb_agaw.g_LoadSFX(5,-1);
																														}else{
																															if(t_loader==56){
																																bb_agaw.g_LoadSFX(6,-1);
																															}else{
																																if(t_loader==57){
																																	bb_agaw.g_LoadSFX(7,-1);
																																}else{
																																	if(t_loader==58){
																																		bb_agaw.g_LoadSFX(8,-1);
																																	}else{
																																		if(t_loader==59){
																																			bb_agaw.g_LoadSFX(9,-1);
																																		}else{
																																			if(t_loader==60){
																																				bb_agaw.g_LoadSFX(10,-1);
																																			}else{
																																				if(t_loader==61){
																																					bb_agaw.g_LoadSFX(11,-1);
																																				}else{
																																					if(t_loader==62){
																																						bb_agaw.g_LoadSFX(12,-1);
																																					}else{
																																						if(t_loader==63){
																																							bb_agaw.g_LoadSFX(13,-1);
																																						}else{
																																							if(t_loader==64){
																																								bb_agaw.g_LoadSFX(95,-1);
																																							}else{
																																								// Values from 65 to 360 load nothing; they only let
																																								// the tile animation finish before the counter
																																								// resets.
																																								if(bb_agaw.g_AGAW_Loader>360){
																																									bb_agaw.g_AGAW_Loader=0;
																																								}
																																							}
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// MenuPos[10] is held at -64 so the logo in p_MainMenu starts its slide from far above
		// once loading ends.
		if(bb_agaw.g_AGAW_Loader>0){
			bb_agaw.g_AGAW_Loader=bb_agaw.g_AGAW_Loader+1;
			bb_agaw.g_AGAW_MenuPos[10]=-64;
		}
		bb_agaw.g_ResetDraw();
		bb_agaw.g_SetCol(180.0f,160.0f,120.0f,-100.0f);
		bb_agaw.g_Rect(-128.0f,-128.0f,bb_agaw.g_jscrw+256,bb_agaw.g_jscrh+256,0.0f,0.0f);
		bb_agaw.g_ResetDraw();
		// Centres the 32 by 32 tile grid: tiles are 15.99 px apart, so the grid spans about 512 px
		// and its first tile sits 15 steps left of and above the centre.
		float t_cx=bb_agaw.g_jscrw/2-15.0f*15.99f;
		float t_cy=bb_agaw.g_jscrh/2-15.0f*15.99f;
		if(bb_agaw.g_AGAW_Loader>2){
			bb_agaw.g_SetSize(0.5f,-37171.0f);
			for(int t_x=0;t_x<=31;t_x=t_x+1){
				for(int t_y=0;t_y<=31;t_y=t_y+1){
					// Drop height per tile: t_u starts at 30 minus a per-tile delay and falls by
					// one per loader step, then is squared and scaled by 5. For tile (0,0) at
					// loader 10, t_u=20 and it is drawn 2000 px higher; it lands at loader 30. A
					// larger t_y lowers the start value so lower tiles land earlier, and a larger
					// t_x raises it so tiles further right land later.
					float t_u=30.0f-(t_y-t_x*0.3f)/4.0f-bb_agaw.g_AGAW_Loader;
					if(t_u<0.0f){
						t_u=0.0f;
					}
					t_u=5.0f*t_u*t_u;
					bb_agaw.g_DrawImg(95,t_x*15.99f+t_cx,t_y*15.99f+t_cy-t_u,t_y*32+t_x);
				}
			}
		}
		bb_agaw.g_ResetDraw();
		// The count given to g_rstr cycles 1 to 12 with the loader, so the text on both sides of
		// Loading changes every frame.
		String t_ftxt=bb_agaw.g_rstr("",bb_agaw.g_AGAW_Loader%12+1,".")+"Loading"+bb_agaw.g_rstr("",bb_agaw.g_AGAW_Loader%12+1,".");
		bb_agaw.g_Text(bb_agaw.g_jscrw/2,bb_agaw.g_jscrh-64,t_ftxt,1.0f,1.0f,0.0f,0.0f);
		return 0;
	}
	// Queues a sprite into the draw list; images below 10 get a flickering glitch row
	public final int p_DrawGlitch(int t_fimage,float t_fx,float t_fy,int t_fframe){
		// Ids outside 1 to 99 are ignored. For images 1 to 9 the row is (Sprtup+flickr*10)/10 mod
		// 4, so it advances with every ten sprites queued and jumps when p_OnUpdate picks a new
		// m_flickr. Example: Sprtup 37 and flickr 2 give 57/10=5 and 5 mod 4=1, so image 1 becomes
		// 11 (gfx1).
		if(t_fimage<1 || t_fimage>99){
			return 0;
		}
		if(t_fimage<10){
			int t_frow=bb_agaw.g_Sprtup+m_flickr*10;
			t_frow=t_frow/10%4;
			// Java's % keeps the sign of the left side, so a negative sum gives a negative row;
			// adding 4 maps it back into 0 to 3.
			if(t_frow<0){
				t_frow=t_frow+4;
			}
			t_frow=t_frow*10;
			t_fimage=t_fimage+t_frow;
		}
		if(t_fimage<0 || t_fimage>99){
			return 0;
		}
		// The frame wraps modulo the image's g_AGAW_ImgD entry, so callers may pass any
		// non-negative counter, such as the 0 to 48 from p_AddGlitch.
		int t_frame=t_fframe%bb_agaw.g_AGAW_ImgD[t_fimage];
		// Each queued sprite takes 20 floats of AGAW_Draw from Sprtup*20: slots 0 to 8 copy the
		// current draw style, 9 is set to 1, and 10 to 13 hold image, x, y and frame. Past Sprtup
		// 5000 sprites are dropped until p_OnUpdate resets the count next frame.
		int t_fi=bb_agaw.g_Sprtup*20;
		if(bb_agaw.g_Sprtup<=5000){
			bb_agaw.g_AGAW_Draw[t_fi+0]=bb_agaw.g_AGAW_DrawStyle[0];
			bb_agaw.g_AGAW_Draw[t_fi+1]=bb_agaw.g_AGAW_DrawStyle[1];
			bb_agaw.g_AGAW_Draw[t_fi+2]=bb_agaw.g_AGAW_DrawStyle[2];
			bb_agaw.g_AGAW_Draw[t_fi+3]=bb_agaw.g_AGAW_DrawStyle[3];
			bb_agaw.g_AGAW_Draw[t_fi+4]=bb_agaw.g_AGAW_DrawStyle[4];
			bb_agaw.g_AGAW_Draw[t_fi+5]=bb_agaw.g_AGAW_DrawStyle[5];
			bb_agaw.g_AGAW_Draw[t_fi+6]=bb_agaw.g_AGAW_DrawStyle[6];
			bb_agaw.g_AGAW_Draw[t_fi+7]=bb_agaw.g_AGAW_DrawStyle[7];
			bb_agaw.g_AGAW_Draw[t_fi+8]=bb_agaw.g_AGAW_DrawStyle[8];
			bb_agaw.g_AGAW_Draw[t_fi+9]=1.0f;
			bb_agaw.g_AGAW_Draw[t_fi+10]=t_fimage;
			bb_agaw.g_AGAW_Draw[t_fi+11]=t_fx;
			bb_agaw.g_AGAW_Draw[t_fi+12]=t_fy;
			bb_agaw.g_AGAW_Draw[t_fi+13]=t_frame;
			bb_agaw.g_Sprtup=bb_agaw.g_Sprtup+1;
		}
		return 0;
	}
	/**
	 * Draws the glitch backdrop: four layers of 101 sprites at random 16 px steps reaching 8 cells
	 * past every screen edge. Each layer reseeds the generator with its stored seed, so it lands
	 * in the same places every frame until its seed changes.
	 */
	public final int p_AddGlitch(){
		bb_agaw.g_ResetDraw();
		bb_agaw.g_SetSize(0.5f,-37171.0f);
		bb_agaw.g_Alpha(0.5f);
		// plr[71] and plr[72] hold the screen size in 16 px cells; they sit in the 50 to 99 range
		// that p_Game_Loop does not clear.
		bb_agaw.g_plr[71]=bb_agaw.g_jscrw/16;
		bb_agaw.g_plr[72]=bb_agaw.g_jscrh/16;
		// Seeding from the clock makes the new layer seed picked below differ between calls.
		bb_agaw.g_SeedRnd(bb_app.g_Millisecs());
		int t_tick=bb_app.g_Millisecs()/75;
		// Every tick one of the four glitch layers gets a new random seed
		if(t_tick>bb_agaw.g_plr[65] || t_tick<bb_agaw.g_plr[65]-100.0f){
			// plr[66] cycles 0 to 3 and names the layer that gets a fresh seed in plr[60+layer],
			// so with a 75 ms tick each layer keeps its pattern about 300 ms. The second test
			// fires when the tick is more than 100 below plr[65], so a clock that drops back does
			// not stop the rotation.
			bb_agaw.g_plr[66]=(bb_agaw.g_plr[66]+1.0f)%4.0f;
			bb_agaw.g_plr[65]=t_tick;
			bb_agaw.g_plr[(int)(60.0f+bb_agaw.g_plr[66])]=bb_agaw.g_Rand(0.0f,3.717165E07f);
		}
		for(int t_l=0;t_l<=3;t_l=t_l+1){
			bb_agaw.g_SeedRnd((int)(bb_agaw.g_plr[t_l+60]));
			for(int t_n=0;t_n<=100;t_n=t_n+1){
				// Scale slot 4 gets g_Rand's whole-number result halved, and image 5 goes through
				// the row offset of p_DrawGlitch, so the backdrop mixes the glitch0 to glitch3
				// sheets.
				bb_agaw.g_AGAW_DrawStyle[4]=bb_agaw.g_Rand(1.0f,4.0f)*0.5f;
				p_DrawGlitch(5,bb_agaw.g_Rand(-8.0f,bb_agaw.g_plr[71]+8.0f)*16,bb_agaw.g_Rand(-8.0f,bb_agaw.g_plr[72]+8.0f)*16,bb_agaw.g_Rand(0.0f,48.0f));
			}
		}
		bb_agaw.g_ResetDraw();
		return 0;
	}
	/**
	 * Draws one menu entry at (t_dx,t_dy), prefixed with > when t_is is 1, and returns g_MouseIn
	 * for its box. The width is g_Text's return minus t_dx, so that return serves as the x where
	 * the text ends; the height is t_gap-8 centred on t_dy, e.g. 40 px from t_dy-20 with a 48 px
	 * gap.
	 */
	public final int p_TBut(float t_dx,float t_dy,String t_txt,int t_is,int t_gap){
		int t_w=0;
		if(t_is==0){
			t_w=bb_agaw.g_Text(t_dx,t_dy,t_txt,0.0f,1.0f,0.0f,0.0f);
		}
		if(t_is==1){
			t_w=bb_agaw.g_Text(t_dx,t_dy,"> "+t_txt,0.0f,1.0f,0.0f,0.0f);
		}
		return bb_agaw.g_MouseIn(t_dx,t_dy-(t_gap-8)/2,t_w-t_dx,t_gap-8);
	}
	/**
	 * Draws a bottom-aligned list and returns the chosen entry's 1-based index, or -1 when nothing
	 * was chosen this frame. MenuPos[2] is the highlight and wraps at both ends; clicking an entry
	 * that is not highlighted only moves the highlight, while clicking the highlighted one or
	 * pressing key 10 chooses it.
	 */
	public final int p_Menu_Basic(String[] t_MenuSelections){
		bb_agaw.g_AGAW_Levels=t_MenuSelections.length;
		int t_Selected=-1;
		// While this list is open the slide offset grows 32 per frame; p_MainMenu clamps it to
		// 0..jscrw and takes 32 off while the top menu shows, so the triangles move one way or the
		// other.
		bb_agaw.g_AGAW_MenuPos[5]=bb_agaw.g_AGAW_MenuPos[5]+32;
		bb_agaw.g_ResetDraw();
		// Upper bound that m_Draw_ScoreboardSpecific checks MenuPos[2] against: 17, covering the
		// difficulty boards and the single-game boards.
		bb_agaw.g_AGAW_MenuPos[12]=m_MaxGames+3;
		int t_gap=48;
		// Rows end at the screen bottom: four entries with a 48 px gap start at jscrh-192.
		int t_y=bb_agaw.g_jscrh-t_MenuSelections.length*t_gap;
		for(int t_n=0;t_n<=t_MenuSelections.length-1;t_n=t_n+1){
			int t_b=p_TBut(0.25f*bb_agaw.g_jscrw,t_y,t_MenuSelections[t_n],bb_agaw.g_AGAW_MenuPos[2]==t_n?1:0,t_gap);
			// kdis[0] acts as the lock for every action here; this method only clears it at the
			// end, once the mouse and every watched key are up.
			if(bb_agaw.g_AGAW_MenuPos[2]==t_n  && bb_agaw.g_PlayKey(10,-2)!=0.0f && bb_agaw.g_kdis[0]==0){
				t_b=1;
			}
			t_y=t_y+t_gap;
			// The highlight test runs before the choose test for the same entry, and both need
			// kdis[0] at 0.
			if(t_b==1 && bb_agaw.g_AGAW_MenuPos[2]!=t_n && bb_agaw.g_kdis[0]==0){
				bb_agaw.g_AGAW_MenuPos[2]=t_n;
				bb_agaw.g_PlaySFX(98,-1.0f,1.0f,0.0f);
				bb_agaw.g_LockKeys();
			}
			if(t_b==1 && bb_agaw.g_AGAW_MenuPos[2]==t_n && bb_agaw.g_kdis[0]==0){
				t_Selected=t_n+1;
				bb_agaw.g_PlaySFX(99,-1.0f,1.0f,0.0f);
				bb_agaw.g_LockKeys();
			}
		}
		// Key 0 moves up and key 8 down; the wrap below turns -1 into the last entry and one past
		// the end into 0.
		if(bb_agaw.g_PlayKey(0,-2)!=0.0f && bb_agaw.g_kdis[0]==0){
			bb_agaw.g_AGAW_MenuPos[2]=bb_agaw.g_AGAW_MenuPos[2]-1;
			bb_agaw.g_LockKeys();
			bb_agaw.g_PlaySFX(98,-1.0f,1.0f,0.0f);
		}
		if(bb_agaw.g_PlayKey(8,-2)!=0.0f && bb_agaw.g_kdis[0]==0){
			bb_agaw.g_AGAW_MenuPos[2]=bb_agaw.g_AGAW_MenuPos[2]+1;
			bb_agaw.g_LockKeys();
			bb_agaw.g_PlaySFX(98,-1.0f,1.0f,0.0f);
		}
		if(bb_agaw.g_AGAW_MenuPos[2]<0){
			bb_agaw.g_AGAW_MenuPos[2]=t_MenuSelections.length-1;
		}
		if(bb_agaw.g_AGAW_MenuPos[2]>t_MenuSelections.length-1){
			bb_agaw.g_AGAW_MenuPos[2]=0;
		}
		bb_agaw.g_ResetDraw();
		bb_agaw.g_Alpha(0.75f);
		// Button 90 frame 11 and keys 11, 12 and 20 all go back to the top menu by setting
		// MenuPos[0] to 1.
		if(bb_agaw.g_Button(90,64.0f,64.0f,11)!=0 && bb_agaw.g_kdis[0]==0){
			bb_agaw.g_LockKeys();
			bb_agaw.g_AGAW_MenuPos[0]=1;
			bb_agaw.g_PlaySFX(99,-1.0f,1.0f,0.0f);
		}
		if(((bb_agaw.g_PlayKey(11,-2)!=0.0f || bb_agaw.g_PlayKey(12,-2)!=0.0f) || bb_agaw.g_PlayKey(20,-2)!=0.0f) && bb_agaw.g_kdis[0]==0){
			bb_agaw.g_LockKeys();
			bb_agaw.g_AGAW_MenuPos[0]=1;
			bb_agaw.g_PlaySFX(99,-1.0f,1.0f,0.0f);
		}
		if((((((bb_agaw.g_mdAll==0 && bb_agaw.g_PlayKey(0,-2)==0.0f) && bb_agaw.g_PlayKey(8,-2)==0.0f) && bb_agaw.g_PlayKey(10,-2)==0.0f) && bb_agaw.g_PlayKey(11,-2)==0.0f) && bb_agaw.g_PlayKey(12,-2)==0.0f) && bb_agaw.g_PlayKey(20,-2)==0.0f){
			bb_agaw.g_kdis[0]=0;
		}
		return t_Selected;
	}
	/**
	 * Top menu: Start, Options, Credits, plus Quit when g_HasQuit is 1, which also moves the list
	 * up one gap. MenuPos[1] is the highlight and t_last its last index.
	 */
	public final int p_Menu_A(){
		bb_agaw.g_ResetDraw();
		int t_b4=0;
		int t_last=2;
		int t_gap=48;
		// With Quit, four 48 px rows fill the last 192 px; without it three rows fill 144.
		int t_y=bb_agaw.g_jscrh-192;
		if(bb_agaw.g_HasQuit==0){
			t_y=bb_agaw.g_jscrh-144;
		}
		int t_b1=p_TBut(0.25f*bb_agaw.g_jscrw,t_y,"Start Game",bb_agaw.g_AGAW_MenuPos[1]==0?1:0,t_gap);
		t_y=t_y+t_gap;
		int t_b2=p_TBut(0.25f*bb_agaw.g_jscrw,t_y,"Options",bb_agaw.g_AGAW_MenuPos[1]==1?1:0,t_gap);
		t_y=t_y+t_gap;
		int t_b3=p_TBut(0.25f*bb_agaw.g_jscrw,t_y,"Credits",bb_agaw.g_AGAW_MenuPos[1]==2?1:0,t_gap);
		t_y=t_y+t_gap;
		if(bb_agaw.g_HasQuit==1){
			t_last=3;
			t_b4=p_TBut(0.25f*bb_agaw.g_jscrw,t_y,"Quit",bb_agaw.g_AGAW_MenuPos[1]==3?1:0,t_gap);
			t_y=t_y+t_gap;
		}
		// A click on an entry that is not highlighted only highlights it: its flag is cleared so
		// the activation tests further down do not fire for it this frame.
		if(t_b1!=0 && bb_agaw.g_AGAW_MenuPos[1]!=0 && bb_agaw.g_kdis[0]==0){
			t_b1=0;
			bb_agaw.g_AGAW_MenuPos[1]=0;
			bb_agaw.g_LockKeys();
			bb_agaw.g_PlaySFX(98,-1.0f,1.0f,0.0f);
		}
		if(t_b2!=0 && bb_agaw.g_AGAW_MenuPos[1]!=1 && bb_agaw.g_kdis[0]==0){
			t_b2=0;
			bb_agaw.g_AGAW_MenuPos[1]=1;
			bb_agaw.g_LockKeys();
			bb_agaw.g_PlaySFX(98,-1.0f,1.0f,0.0f);
		}
		if(t_b3!=0 && bb_agaw.g_AGAW_MenuPos[1]!=2 && bb_agaw.g_kdis[0]==0){
			t_b3=0;
			bb_agaw.g_AGAW_MenuPos[1]=2;
			bb_agaw.g_LockKeys();
			bb_agaw.g_PlaySFX(98,-1.0f,1.0f,0.0f);
		}
		if(t_b4!=0 && bb_agaw.g_AGAW_MenuPos[1]!=3 && bb_agaw.g_kdis[0]==0){
			t_b4=0;
			bb_agaw.g_AGAW_MenuPos[1]=3;
			bb_agaw.g_LockKeys();
			bb_agaw.g_PlaySFX(98,-1.0f,1.0f,0.0f);
		}
		if(bb_agaw.g_PlayKey(0,-2)!=0.0f && bb_agaw.g_AGAW_MenuPos[1]>0 && bb_agaw.g_kdis[0]==0){
			bb_agaw.g_AGAW_MenuPos[1]=bb_agaw.g_AGAW_MenuPos[1]-1;
			bb_agaw.g_LockKeys();
			bb_agaw.g_PlaySFX(98,-1.0f,1.0f,0.0f);
		}
		if(bb_agaw.g_PlayKey(8,-2)!=0.0f && bb_agaw.g_AGAW_MenuPos[1]<t_last && bb_agaw.g_kdis[0]==0){
			bb_agaw.g_AGAW_MenuPos[1]=bb_agaw.g_AGAW_MenuPos[1]+1;
			bb_agaw.g_LockKeys();
			bb_agaw.g_PlaySFX(98,-1.0f,1.0f,0.0f);
		}
		// Key 10 marks whichever entry is highlighted; the activation tests below still require
		// kdis[0] to be 0.
		if(bb_agaw.g_PlayKey(10,-2)!=0.0f && bb_agaw.g_AGAW_MenuPos[1]==0){
			t_b1=1;
		}
		if(bb_agaw.g_PlayKey(10,-2)!=0.0f && bb_agaw.g_AGAW_MenuPos[1]==1){
			t_b2=1;
		}
		if(bb_agaw.g_PlayKey(10,-2)!=0.0f && bb_agaw.g_AGAW_MenuPos[1]==2){
			t_b3=1;
		}
		if(bb_agaw.g_PlayKey(10,-2)!=0.0f && bb_agaw.g_AGAW_MenuPos[1]==3){
			t_b4=1;
		}
		// The lock is released only when the mouse and keys 0, 8, 10 and 11 are all up.
		if((((bb_agaw.g_mdAll==0 && bb_agaw.g_PlayKey(0,-2)==0.0f) && bb_agaw.g_PlayKey(8,-2)==0.0f) && bb_agaw.g_PlayKey(10,-2)==0.0f) && bb_agaw.g_PlayKey(11,-2)==0.0f){
			bb_agaw.g_kdis[0]=0;
		}
		if(t_b1!=0 && bb_agaw.g_kdis[0]==0){
			bb_agaw.g_LockKeys();
			bb_agaw.g_PlaySFX(99,-1.0f,1.0f,0.0f);
			// Start opens the difficulty list (MenuPos[0]=2, drawn by p_MainMenu); Options and
			// Credits make p_OnUpdate run g_Options or g_Credits through AGAW_OptCred.
			bb_agaw.g_AGAW_MenuPos[0]=2;
			bb_agaw.g_AGAW_MenuPos[3]=1;
		}
		if(t_b2!=0 && bb_agaw.g_kdis[0]==0){
			bb_agaw.g_LockKeys();
			bb_agaw.g_PlaySFX(99,-1.0f,1.0f,0.0f);
			bb_agaw.g_AGAW_OptCred=1;
			bb_agaw.g_AGAW_MenuPos[47]=128;
		}
		if(t_b3!=0 && bb_agaw.g_kdis[0]==0){
			bb_agaw.g_LockKeys();
			bb_agaw.g_PlaySFX(99,-1.0f,1.0f,0.0f);
			bb_agaw.g_AGAW_OptCred=2;
		}
		if(t_b4!=0 && bb_agaw.g_kdis[0]==0){
			bb_agaw.g_LockKeys();
			bb_agaw.g_PlaySFX(99,-1.0f,1.0f,0.0f);
			bb_std_lang.error("");
		}
		return 0;
	}
	/**
	 * Same flow as p_Menu_A with a Name entry in second place, drawn at 0.75 size with a 40 px
	 * gap; p_MainMenu uses it when names are allowed. Highlight indices are 0 Start, 1 Name, 2
	 * Options, 3 Credits and 4 Quit, and Name sets AGAW_OptCred to 3 so p_OnUpdate runs
	 * g_EnterName.
	 */
	public final int p_Menu_A_Plus(){
		bb_agaw.g_ResetDraw();
		bb_agaw.g_SetSize(0.75f,-37171.0f);
		int t_b5=0;
		int t_last=3;
		int t_gap=40;
		// Five 40 px rows fill the last 200 px, or four fill 160 without Quit.
		int t_y=bb_agaw.g_jscrh-200;
		if(bb_agaw.g_HasQuit==0){
			t_y=bb_agaw.g_jscrh-160;
		}
		int t_b1=p_TBut(0.25f*bb_agaw.g_jscrw,t_y,"Start Game",bb_agaw.g_AGAW_MenuPos[1]==0?1:0,t_gap);
		t_y=t_y+t_gap;
		int t_b2=p_TBut(0.25f*bb_agaw.g_jscrw,t_y,"Name - "+bb_agaw.g_MyName(),bb_agaw.g_AGAW_MenuPos[1]==1?1:0,t_gap);
		t_y=t_y+t_gap;
		int t_b3=p_TBut(0.25f*bb_agaw.g_jscrw,t_y,"Options",bb_agaw.g_AGAW_MenuPos[1]==2?1:0,t_gap);
		t_y=t_y+t_gap;
		int t_b4=p_TBut(0.25f*bb_agaw.g_jscrw,t_y,"Credits",bb_agaw.g_AGAW_MenuPos[1]==3?1:0,t_gap);
		t_y=t_y+t_gap;
		if(bb_agaw.g_HasQuit==1){
			t_last=4;
			t_b5=p_TBut(0.25f*bb_agaw.g_jscrw,t_y,"Quit",bb_agaw.g_AGAW_MenuPos[1]==4?1:0,t_gap);
			t_y=t_y+t_gap;
		}
		if(t_b1!=0 && bb_agaw.g_AGAW_MenuPos[1]!=0 && bb_agaw.g_kdis[0]==0){
			t_b1=0;
			bb_agaw.g_AGAW_MenuPos[1]=0;
			bb_agaw.g_LockKeys();
			bb_agaw.g_PlaySFX(98,-1.0f,1.0f,0.0f);
		}
		if(t_b2!=0 && bb_agaw.g_AGAW_MenuPos[1]!=1 && bb_agaw.g_kdis[0]==0){
			t_b2=0;
			bb_agaw.g_AGAW_MenuPos[1]=1;
			bb_agaw.g_LockKeys();
			bb_agaw.g_PlaySFX(98,-1.0f,1.0f,0.0f);
		}
		if(t_b3!=0 && bb_agaw.g_AGAW_MenuPos[1]!=2 && bb_agaw.g_kdis[0]==0){
			t_b3=0;
			bb_agaw.g_AGAW_MenuPos[1]=2;
			bb_agaw.g_LockKeys();
			bb_agaw.g_PlaySFX(98,-1.0f,1.0f,0.0f);
		}
		if(t_b4!=0 && bb_agaw.g_AGAW_MenuPos[1]!=3 && bb_agaw.g_kdis[0]==0){
			t_b4=0;
			bb_agaw.g_AGAW_MenuPos[1]=3;
			bb_agaw.g_LockKeys();
			bb_agaw.g_PlaySFX(98,-1.0f,1.0f,0.0f);
		}
		if(t_b5!=0 && bb_agaw.g_AGAW_MenuPos[1]!=4 && bb_agaw.g_kdis[0]==0){
			t_b5=0;
			bb_agaw.g_AGAW_MenuPos[1]=4;
			bb_agaw.g_LockKeys();
			bb_agaw.g_PlaySFX(98,-1.0f,1.0f,0.0f);
		}
		if(bb_agaw.g_PlayKey(0,-2)!=0.0f && bb_agaw.g_AGAW_MenuPos[1]>0 && bb_agaw.g_kdis[0]==0){
			bb_agaw.g_AGAW_MenuPos[1]=bb_agaw.g_AGAW_MenuPos[1]-1;
			bb_agaw.g_LockKeys();
			bb_agaw.g_PlaySFX(98,-1.0f,1.0f,0.0f);
		}
		if(bb_agaw.g_PlayKey(8,-2)!=0.0f && bb_agaw.g_AGAW_MenuPos[1]<t_last && bb_agaw.g_kdis[0]==0){
			bb_agaw.g_AGAW_MenuPos[1]=bb_agaw.g_AGAW_MenuPos[1]+1;
			bb_agaw.g_LockKeys();
			bb_agaw.g_PlaySFX(98,-1.0f,1.0f,0.0f);
		}
		if(bb_agaw.g_PlayKey(10,-2)!=0.0f && bb_agaw.g_AGAW_MenuPos[1]==0){
			t_b1=1;
		}
		if(bb_agaw.g_PlayKey(10,-2)!=0.0f && bb_agaw.g_AGAW_MenuPos[1]==1){
			t_b2=1;
		}
		if(bb_agaw.g_PlayKey(10,-2)!=0.0f && bb_agaw.g_AGAW_MenuPos[1]==2){
			t_b3=1;
		}
		if(bb_agaw.g_PlayKey(10,-2)!=0.0f && bb_agaw.g_AGAW_MenuPos[1]==3){
			t_b4=1;
		}
		if(bb_agaw.g_PlayKey(10,-2)!=0.0f && bb_agaw.g_AGAW_MenuPos[1]==4){
			t_b5=1;
		}
		if((((bb_agaw.g_mdAll==0 && bb_agaw.g_PlayKey(0,-2)==0.0f) && bb_agaw.g_PlayKey(8,-2)==0.0f) && bb_agaw.g_PlayKey(10,-2)==0.0f) && bb_agaw.g_PlayKey(11,-2)==0.0f){
			bb_agaw.g_kdis[0]=0;
		}
		if(t_b1!=0 && bb_agaw.g_kdis[0]==0){
			bb_agaw.g_LockKeys();
			bb_agaw.g_PlaySFX(99,-1.0f,1.0f,0.0f);
			bb_agaw.g_AGAW_MenuPos[0]=2;
			bb_agaw.g_AGAW_MenuPos[3]=1;
		}
		if(t_b2!=0 && bb_agaw.g_kdis[0]==0){
			bb_agaw.g_LockKeys();
			bb_agaw.g_PlaySFX(99,-1.0f,1.0f,0.0f);
			bb_agaw.g_AGAW_OptCred=3;
			bb_agaw.g_AGAW_MenuPos[47]=0;
		}
		if(t_b3!=0 && bb_agaw.g_kdis[0]==0){
			bb_agaw.g_LockKeys();
			bb_agaw.g_PlaySFX(99,-1.0f,1.0f,0.0f);
			bb_agaw.g_AGAW_OptCred=1;
			bb_agaw.g_AGAW_MenuPos[47]=128;
		}
		if(t_b4!=0 && bb_agaw.g_kdis[0]==0){
			bb_agaw.g_LockKeys();
			bb_agaw.g_PlaySFX(99,-1.0f,1.0f,0.0f);
			bb_agaw.g_AGAW_OptCred=2;
		}
		if(t_b5!=0 && bb_agaw.g_kdis[0]==0){
			bb_agaw.g_LockKeys();
			bb_agaw.g_PlaySFX(99,-1.0f,1.0f,0.0f);
			bb_std_lang.error("");
		}
		return 0;
	}
	/**
	 * Draws the local top-five board at t_dx when t_noright is 0, and the online board mirrored to
	 * jscrw-t_dx when AGAW_OnlineBoard is 1 and t_noleft is 0. The board follows the difficulty
	 * list highlight: MenuPos[2] 0 to 2 pick boards 20, 40 and 60, and 3 (the single-game entry)
	 * picks (MenuPos[6]+3)*20, e.g. game 5 gives board 160.
	 */
	public static int m_Draw_ScoreboardSpecific(float t_dx,float t_dy,int t_noleft,int t_noright){
		if(t_noright==0){
			bb_agaw.g_ResetDraw();
			bb_agaw.g_DrawImg(82,t_dx,t_dy,0);
			bb_agaw.g_SetSize(0.5f,-37171.0f);
			int t_y=(int)(t_dy-96.0f);
			bb_agaw.g_Text(t_dx-64.0f,t_y,"Top 5",1.0f,1.0f,0.0f,0.0f);
			t_y=t_y+40;
			// t_is is the game type of the shown board; when it equals AGAW_LastPlay, the row
			// p_GotoMenu filed at AGAW_LastRank wobbles.
			int t_is=bb_agaw.g_AGAW_MenuPos[2]+1;
			if(bb_agaw.g_AGAW_MenuPos[2]==3){
				t_is=bb_agaw.g_AGAW_MenuPos[6]+3;
			}
			// Outside 0 to MenuPos[12]-1 no rows are listed, which also covers -1.
			if(bb_agaw.g_AGAW_MenuPos[2]>-1 && bb_agaw.g_AGAW_MenuPos[2]<bb_agaw.g_AGAW_MenuPos[12]){
				int t_board=(bb_agaw.g_AGAW_MenuPos[2]+1)*20;
				if(bb_agaw.g_AGAW_MenuPos[2]==3){
					t_board=(bb_agaw.g_AGAW_MenuPos[6]+3)*20;
				}
				float t_h=bb_agaw.g_AGAW_Score[t_board];
				for(int t_n=0;t_n<=4;t_n=t_n+1){
					float t_dx2=t_dx-56.0f;
					float t_dy2=0.0f;
					if(t_is==bb_agaw.g_AGAW_LastPlay && t_n==bb_agaw.g_AGAW_LastRank){
						t_dx2=t_dx2+(float)(Math.sin(bb_app.g_Millisecs()/3.0f*bb_std_lang.D2R))*3.0f;
						t_dy2=-(float)(Math.cos(bb_app.g_Millisecs()/4.5f*bb_std_lang.D2R))*1.0f;
					}
					bb_agaw.g_Text(t_dx2,t_y+t_dy2,bb_agaw.g_Right("            "+String.valueOf(bb_agaw.g_AGAW_Score[t_board+t_n]),8),1.0f,1.0f,0.0f,0.0f);
					t_y=t_y+28;
				}
				// t_h is the best score; a best of 0 becomes 1 so the star heights below never
				// divide by zero.
				if(t_h==0.0f){
					t_h=1.0f;
				}
				bb_agaw.g_SetSize(0.4f,-37171.0f);
				for(int t_n2=0;t_n2<=4;t_n2=t_n2+1){
					float t_sx=t_dx-100.0f+t_n2*22;
					// Slots +5 to +9 hold the last five run scores, newest first; each star rises
					// by that score over the best times 40 px, so a run of 100 against a best of
					// 200 sits 20 px above jscrh-78.
					float t_sy=bb_agaw.g_jscrh-78-bb_agaw.g_AGAW_Score[t_board+t_n2+5]/t_h*40.0f;
					bb_agaw.g_Ink(t_n2+1,1.0f);
					bb_agaw.g_SetRot(t_n2*15);
					bb_agaw.g_DrawImg(74,t_sx,t_sy,0);
				}
			}
		}
		if(bb_agaw.g_AGAW_OnlineBoard==1 && t_noleft==0){
			float t_rx=bb_agaw.g_jscrw-t_dx;
			bb_agaw.g_ResetDraw();
			bb_agaw.g_SetSize(-1.0f,1.0f);
			bb_agaw.g_DrawImg(82,t_rx,t_dy,0);
			bb_agaw.g_SetSize(0.45f,-37171.0f);
			int t_y2=(int)(t_dy-96.0f);
			bb_agaw.g_Text(t_rx+64.0f,t_y2,"Online",1.0f,1.0f,0.0f,0.0f);
			t_y2=t_y2+30;
			if(bb_agaw.g_AGAW_MenuPos[2]>-1 && bb_agaw.g_AGAW_MenuPos[2]<bb_agaw.g_AGAW_MenuPos[12]){
				int t_board2=(bb_agaw.g_AGAW_MenuPos[2]+1)*20;
				if(bb_agaw.g_AGAW_MenuPos[2]==3){
					t_board2=(bb_agaw.g_AGAW_MenuPos[6]+3)*20;
				}
				for(int t_n3=0;t_n3<=4;t_n3=t_n3+1){
					float t_dx22=t_rx+56.0f;
					float t_dy22=0.0f;
					// Online rows whose score equals the local best score wobble.
					if(bb_agaw.g_AGAW_OnScore[t_board2+t_n3]==bb_agaw.g_AGAW_Score[t_board2]){
						t_dx22=t_dx22+(float)(Math.sin(bb_app.g_Millisecs()/3.0f*bb_std_lang.D2R))*3.0f;
						t_dy22=-(float)(Math.cos(bb_app.g_Millisecs()/4.5f*bb_std_lang.D2R))*1.0f;
					}
					bb_agaw.g_SetSize(0.45f,-37171.0f);
					bb_agaw.g_Text(t_dx22-50.0f,t_y2+t_dy22,bb_agaw.g_AGAW_OnName[t_board2+t_n3],0.0f,1.0f,0.0f,0.0f);
					t_y2=t_y2+16;
					bb_agaw.g_SetSize(0.45f,-37171.0f);
					bb_agaw.g_Text(t_dx22,t_y2+t_dy22,bb_agaw.g_Right("            "+String.valueOf(bb_agaw.g_AGAW_OnScore[t_board2+t_n3]),8),1.0f,1.0f,0.0f,0.0f);
					t_y2=t_y2+22;
				}
			}
		}
		return 0;
	}
	/**
	 * Picks which of the four sheet rows images below 10 use (see p_DrawGlitch); p_OnUpdate
	 * rerolls it with g_Rand(0,3) on about one frame in five.
	 */
	int m_flickr=0;
	/**
	 * Frames between repeats of a held key in p_Game_Loop; 8 by default, set to 12 each frame by
	 * p_Game_Path and p_Game_Balloon.
	 */
	int m_KeyRepeat=8;
	/**
	 * Draws the menu screen each frame in mode 0: glitch backdrop, sliding triangles, logo, the
	 * top menu or difficulty list, icon 90 and the scoreboard. Keys 3 and 5 also cycle the
	 * single-game choice MenuPos[6] through 1 to MaxGames, stored in AGAW_Set[7] for the next
	 * start.
	 */
	public final int p_MainMenu(){
		bb_agaw.g_SetCLSCol(0,0,128,1.0f);
		p_AddGlitch();
		if(bb_agaw.g_mdAll==0){
			bb_agaw.g_kdis[9]=0;
		}
		// MenuPos[10] climbs 4 per frame from the -64 set during loading up to 140. t_far is 100
		// minus the value read before the climb, floored at 0, so the logo starts 164*8=1312 px
		// higher and settles after 41 frames, when the value reaches 100.
		int t_BarWide=bb_agaw.g_AGAW_MenuPos[10];
		if(bb_agaw.g_AGAW_MenuPos[10]<140){
			bb_agaw.g_AGAW_MenuPos[10]=bb_agaw.g_AGAW_MenuPos[10]+4;
		}
		if(bb_agaw.g_AGAW_MenuPos[10]>140){
			bb_agaw.g_AGAW_MenuPos[10]=140;
		}
		bb_agaw.g_ResetDraw();
		bb_agaw.g_SetSize(0.85f,-37171.0f);
		int t_far=-(t_BarWide-100);
		if(t_far<0){
			t_far=0;
		}
		bb_agaw.g_ResetDraw();
		int t_type=-1;
		// kdis[11] latches left and right so one press steps the choice once; it clears only when
		// both keys are up.
		if(bb_agaw.g_PlayKey(3,-2)==0.0f && bb_agaw.g_PlayKey(5,-2)==0.0f){
			bb_agaw.g_kdis[11]=0;
		}
		if(bb_agaw.g_PlayKey(3,-2)!=0.0f && bb_agaw.g_kdis[11]==0){
			bb_agaw.g_kdis[11]=1;
			bb_agaw.g_AGAW_MenuPos[6]=bb_agaw.g_AGAW_MenuPos[6]-1;
			bb_agaw.g_PlaySFX(98,-1.0f,1.0f,0.0f);
		}
		if(bb_agaw.g_PlayKey(5,-2)!=0.0f && bb_agaw.g_kdis[11]==0){
			bb_agaw.g_kdis[11]=1;
			bb_agaw.g_AGAW_MenuPos[6]=bb_agaw.g_AGAW_MenuPos[6]+1;
			bb_agaw.g_PlaySFX(98,-1.0f,1.0f,0.0f);
		}
		bb_agaw.g_AGAW_Set[7]=bb_agaw.g_AGAW_MenuPos[6];
		if(bb_agaw.g_AGAW_MenuPos[6]<1){
			bb_agaw.g_AGAW_MenuPos[6]=m_MaxGames;
		}
		if(bb_agaw.g_AGAW_MenuPos[6]>m_MaxGames){
			bb_agaw.g_AGAW_MenuPos[6]=1;
		}
		if(bb_agaw.g_AGAW_MenuPos[0]==2){
			// The fourth label shows the chosen game as GOTO n*10 plus its caption; choosing it
			// returns 4, which becomes type MenuPos[6]+3, so single-game types run 4 to 17.
			t_type=p_Menu_Basic(new String[]{"Ea5y","N0rma1","Har&&&&*$","GOTO "+String.valueOf(bb_agaw.g_AGAW_MenuPos[6]*10)+" ' "+m_Cap[bb_agaw.g_AGAW_MenuPos[6]]});
		}
		if(t_type>-1){
			if(t_type>3){
				t_type=bb_agaw.g_AGAW_MenuPos[6]+3;
			}
			// 11 is the mode number p_OnUpdate hands to p_GotoGame, and t_type is passed alongside
			// it.
			bb_agaw.g_Goto(11,t_type);
			bb_agaw.g_GuessControlMethod();
		}
		bb_agaw.g_ResetDraw();
		bb_agaw.g_SetRot(45.0f);
		bb_agaw.g_SetCol(100.0f,100.0f,0.0f,0.75f);
		// t_x doubles the slide offset, so the triangles move 64 px per frame while the offset
		// changes by 32.
		int t_x=-bb_agaw.g_AGAW_MenuPos[5]*2;
		bb_agaw.g_Triangle(t_x-124,-128.0f,bb_agaw.g_jscrw+132+t_x,bb_agaw.g_jscrh+128,t_x-124,bb_agaw.g_jscrh+128);
		bb_agaw.g_SetCol(100.0f,50.0f,0.0f,-100.0f);
		bb_agaw.g_Triangle(-128-t_x,-128.0f,bb_agaw.g_jscrw+132-t_x,-128.0f,bb_agaw.g_jscrw+132-t_x,bb_agaw.g_jscrh+128);
		bb_agaw.g_ResetDraw();
		if(bb_agaw.g_AGAW_MenuPos[0]==1){
			if(bb_agaw.g_AGAW_AllowName==0){
				p_Menu_A();
			}
			if(bb_agaw.g_AGAW_AllowName==1){
				p_Menu_A_Plus();
			}
			// While the top menu shows the offset shrinks 32 per frame; the clamp below keeps it
			// within 0 to jscrw.
			bb_agaw.g_AGAW_MenuPos[5]=bb_agaw.g_AGAW_MenuPos[5]-32;
		}
		if(bb_agaw.g_AGAW_MenuPos[5]<0){
			bb_agaw.g_AGAW_MenuPos[5]=0;
		}
		if(bb_agaw.g_AGAW_MenuPos[5]>bb_agaw.g_jscrw){
			bb_agaw.g_AGAW_MenuPos[5]=bb_agaw.g_jscrw;
		}
		bb_agaw.g_ResetDraw();
		if(bb_agaw.g_AGAW_Orientation==0){
			bb_agaw.g_SetSize(0.4f,-37171.0f);
			bb_agaw.g_DrawImg(69,bb_agaw.g_jscrw/2,128-t_far*8,0);
		}
		if(bb_agaw.g_AGAW_Orientation==1){
			bb_agaw.g_SetSize(0.35f,-37171.0f);
			bb_agaw.g_DrawImg(69,bb_agaw.g_jscrw/2,160-t_far*8,0);
		}
		bb_agaw.g_SetSize(1.0f,-37171.0f);
		bb_agaw.g_DrawImg(90,bb_agaw.g_jscrw-64,48.0f,10);
		// The scoreboard x follows the slide: at offset jscrw it is 64+jscrw, and at offset 0 it
		// is 64+3*jscrw.
		m_Draw_ScoreboardSpecific(64.0f+t_x+bb_agaw.g_jscrw*3.0f,bb_agaw.g_jscrh-190,0,0);
		return 0;
	}
	/**
	 * Mode 1 handler: returns to the menu and files the run score plr[50] into the board of the
	 * played type. The top five at +0..+4 stay sorted high to low with plr[52] kept beside each at
	 * +10..+14, the recent list at +5..+9 takes the score in front, and the result is saved.
	 */
	public final int p_GotoMenu(){
		bb_agaw.g_Goto(0,-1);
		bb_agaw.g_StopTune();
		bb_agaw.g_LockKeys();
		bb_agaw.g_AGAW_LastRank=-1;
		// Single-game types are rebuilt from MenuPos[6] before the board index is taken.
		if(bb_agaw.g_AGAW_GameType>3){
			bb_agaw.g_AGAW_GameType=bb_agaw.g_AGAW_MenuPos[6]+3;
		}
		bb_agaw.g_AGAW_LastPlay=bb_agaw.g_AGAW_GameType;
		int t_board=bb_agaw.g_AGAW_GameType*20;
		int t_placed=-1;
		// The first slot holding a lower score is taken, so an equal score goes below the existing
		// one. Example: a board of 500, 400, 300, 200, 100 and a run of 350 give t_placed 2.
		for(int t_t=0;t_t<=4;t_t=t_t+1){
			if(t_placed==-1 && bb_agaw.g_AGAW_Score[t_board+t_t]<bb_agaw.g_plr[50]){
				t_placed=t_t;
			}
		}
		bb_agaw.g_AGAW_LastRank=t_placed;
		if(t_placed>-1){
			// Shifts from the bottom up so no entry is overwritten before it moves; the fifth
			// falls off. The example becomes 500, 400, 350, 300, 200.
			for(int t_t2=4;t_t2>=t_placed+1;t_t2=t_t2-1){
				bb_agaw.g_AGAW_Score[t_board+t_t2]=bb_agaw.g_AGAW_Score[t_t2-1+t_board];
				bb_agaw.g_AGAW_Score[t_board+t_t2+10]=bb_agaw.g_AGAW_Score[t_t2-1+t_board+10];
			}
			bb_agaw.g_AGAW_Score[t_board+t_placed]=(int)(bb_agaw.g_plr[50]);
			bb_agaw.g_AGAW_Score[t_board+t_placed+10]=(int)(bb_agaw.g_plr[52]);
		}
		// The recent list shifts after every run, placed or not; +9 drops off.
		for(int t_t3=4;t_t3>=1;t_t3=t_t3-1){
			bb_agaw.g_AGAW_Score[t_board+5+t_t3]=bb_agaw.g_AGAW_Score[t_board+4+t_t3];
		}
		bb_agaw.g_AGAW_Score[t_board+5]=(int)(bb_agaw.g_plr[50]);
		bb_agaw.g_AGAW_Set[5]=bb_agaw.g_AGAW_Set[5]+1;
		// Uploads on the 1st, 6th, 11th and so on game played (AGAW_Set[5] counts them) and
		// whenever the run takes first place.
		if(bb_agaw.g_AGAW_Set[5] % 5==1 || t_placed==0){
			p_SendScores(0);
		}
		bb_agaw.g_Save();
		return 0;
	}
	/**
	 * Position in m_Bag of the id handed out last; 0 right after a refill.
	 */
	int m_BagTo=0;
	/**
	 * Fills m_Bag[1..MaxGames] with ids 1 to 14 and swaps each slot with a slot from
	 * g_Rand(1,MaxGames); swaps only permute, so each id appears once per bag. In single-game runs
	 * (type above 3) every slot holds type-3, so the same game repeats. Indices start at 1.
	 */
	public final int p_NewBag(){
		bb_agaw.g_SeedRnd(bb_app.g_Millisecs());
		for(int t_n=1;t_n<=m_MaxGames;t_n=t_n+1){
			m_Bag[t_n]=t_n;
			if(bb_agaw.g_AGAW_GameType>3){
				m_Bag[t_n]=bb_agaw.g_AGAW_GameType-3;
			}
		}
		for(int t_n2=1;t_n2<=m_MaxGames;t_n2=t_n2+1){
			int t_t=m_Bag[t_n2];
			int t_r=bb_agaw.g_Rand(1.0f,m_MaxGames);
			m_Bag[t_n2]=m_Bag[t_r];
			m_Bag[t_r]=t_t;
		}
		m_BagTo=0;
		return 0;
	}
	/**
	 * When above 0, p_Game_Loop runs this id in place of the bag's pick.
	 */
	int m_TestGame=0;
	/**
	 * Hands out the next id and refills after the 14th, so a mixed run sees every game once within
	 * each bag.
	 */
	public final int p_NextGame(){
		m_BagTo=m_BagTo+1;
		if(m_BagTo>m_MaxGames){
			p_NewBag();
			m_BagTo=1;
		}
		return m_Bag[m_BagTo];
	}
	/**
	 * Queues image 1 at grid cell (t_gx,t_gy), 32 px per cell, with frame t_ch; the row offset in
	 * p_DrawGlitch turns it into gfx0 to gfx3. Style slots 4 and 5 are set to 1 first, so cells do
	 * not depend on what p_AddGlitch left in slot 4.
	 */
	public final int p_CPC(int t_gx,int t_gy,int t_ch){
		bb_agaw.g_AGAW_DrawStyle[4]=1.0f;
		bb_agaw.g_AGAW_DrawStyle[5]=1.0f;
		p_DrawGlitch(1,t_gx*32,t_gy*32,t_ch);
		return 0;
	}
	/**
	 * Bag of game ids used from index 1 to MaxGames.
	 */
	int[] m_Bag=new int[500];
	/**
	 * plr[86] records the round's outcome (0 playing, 1 won, 2 lost) and only the first outcome
	 * counts, so a later p_Win or p_Kill in the same round does nothing. p_Game_Loop ends the run
	 * while plr[86] is 2.
	 */
	public final int p_Kill(){
		if(bb_agaw.g_plr[86]==0.0f){
			bb_agaw.g_StopTune();
			bb_agaw.g_plr[86]=2.0f;
			bb_agaw.g_PlaySFX(13,-1.0f,1.0f,0.0f);
		}
		return 0;
	}
	/**
	 * A positive bonus goes to g_Gimme and sets the timer plr[82] to -1, which makes p_Game_Loop
	 * start the next round on the same frame's outcome check instead of draining the remaining
	 * time in steps of 15.
	 */
	public final int p_Win(int t_Bonus){
		if(bb_agaw.g_plr[86]==0.0f){
			bb_agaw.g_plr[86]=1.0f;
			bb_agaw.g_PlaySFX(95,-1.0f,1.0f,0.0f);
			if(t_Bonus>0){
				bb_agaw.g_Gimme(t_Bonus,-3717.0f,-3717.0f,1);
				bb_agaw.g_plr[82]=-1.0f;
			}
		}
		return 0;
	}
	/**
	 * Cross from column 1 to the last column along the bottom row while objects fall. Object i
	 * uses obj[i*10+1] for x in px, +2 for y in px and +4 for fall speed; there are t_m+1 of them,
	 * t_m being level*8 capped at 100, so level 2 gives 17.
	 */
	public final int p_Game_GoRight(){
		int t_m=(int)(bb_agaw.g_plr[93]*8.0f);
		if(t_m>100){
			t_m=100;
		}
		bb_agaw.g_ResetDraw();
		bb_agaw.g_SeedRnd(bb_app.g_Millisecs());
		if(bb_agaw.g_plr[85]==-1.0f){
			bb_agaw.g_plr[85]=1.0f;
			bb_agaw.g_plr[86]=0.0f;
			for(int t_n=0;t_n<=t_m;t_n=t_n+1){
				bb_agaw.g_obj[t_n*10+1]=bb_agaw.g_Rand(64.0f,bb_agaw.g_jscrw-32);
				bb_agaw.g_obj[t_n*10+2]=bb_agaw.g_Rand(-128.0f,bb_agaw.g_jscrh);
				bb_agaw.g_obj[t_n*10+4]=bb_random.g_Rnd2(1.0f,3.0f);
			}
			bb_agaw.g_plr[1]=1.0f;
			bb_agaw.g_plr[2]=bb_agaw.g_jscrh/32-1;
		}
		if(bb_agaw.g_plr[86]==0.0f){
			// Left stops at column 0; right has no cap because reaching the goal column ends the
			// round and plr[86] then blocks input. Both act on the frame a repeat counter equals
			// 8, i.e. on press and every 8 frames while held.
			if(bb_agaw.g_kdis[3]==8 && bb_agaw.g_plr[1]>0.0f){
				bb_agaw.g_plr[1]=bb_agaw.g_plr[1]-1.0f;
				bb_agaw.g_PlaySFX(1,-1.0f,1.0f,0.0f);
			}
			if(bb_agaw.g_kdis[5]==8){
				bb_agaw.g_plr[1]=bb_agaw.g_plr[1]+1.0f;
				bb_agaw.g_PlaySFX(2,-1.0f,1.0f,0.0f);
			}
		}
		for(int t_n2=0;t_n2<=t_m;t_n2=t_n2+1){
			if(bb_agaw.g_plr[86]==0.0f){
				bb_agaw.g_obj[t_n2*10+2]=bb_agaw.g_obj[t_n2*10+2]+bb_agaw.g_obj[t_n2*10+4];
			}
			// An object more than 128 px below the screen restarts 128 px above the top at a new
			// random x.
			if(bb_agaw.g_obj[t_n2*10+2]>bb_agaw.g_jscrh+128){
				bb_agaw.g_obj[t_n2*10+2]=-128.0f;
				bb_agaw.g_obj[t_n2*10+1]=bb_agaw.g_Rand(32.0f,bb_agaw.g_jscrw-32);
			}
			int t_x=(int)(bb_agaw.g_obj[t_n2*10+1]/32.0f);
			int t_y=(int)(bb_agaw.g_obj[t_n2*10+2]/32.0f);
			int t_s=4;
			// Objects in the bottom row use frame 7 instead of 4.
			if(t_y>=bb_agaw.g_jscrh/32-1){
				t_s=7;
			}
			p_CPC(t_x,t_y,t_s);
			if(t_x==(int)(bb_agaw.g_plr[1]) && t_y==(int)(bb_agaw.g_plr[2])){
				p_Kill();
			}
		}
		p_CPC((int)(bb_agaw.g_plr[1]),(int)(bb_agaw.g_plr[2]),0);
		p_CPC(bb_agaw.g_jscrw/32-1,(int)(bb_agaw.g_plr[2]),11);
		// The goal is column jscrw/32-1, e.g. 19 on a 640 px screen.
		if(bb_agaw.g_plr[1]>=bb_agaw.g_jscrw/32-1){
			p_Win(0);
		}
		return 0;
	}
	/**
	 * Survival round: dodge falling objects along the bottom row until the timer drops under 2,
	 * then p_Win(75). There are level*10+1 objects falling Rnd2(2,4)*level*0.5 px per frame,
	 * starting between three quarters of a screen above the top and a quarter screen down.
	 */
	public final int p_Game_Rocket(){
		int t_m=(int)(bb_agaw.g_plr[93]*10.0f);
		bb_agaw.g_ResetDraw();
		bb_agaw.g_SeedRnd(bb_app.g_Millisecs());
		if(bb_agaw.g_plr[85]==-1.0f){
			bb_agaw.g_plr[85]=1.0f;
			bb_agaw.g_plr[86]=0.0f;
			for(int t_n=0;t_n<=t_m;t_n=t_n+1){
				bb_agaw.g_obj[t_n*10+1]=bb_agaw.g_Rand(0.0f,bb_agaw.g_jscrw);
				bb_agaw.g_obj[t_n*10+2]=bb_agaw.g_Rand(-(bb_agaw.g_jscrh*0.75f),bb_agaw.g_jscrh*0.25f);
				bb_agaw.g_obj[t_n*10+4]=bb_random.g_Rnd2(2.0f,4.0f)*(bb_agaw.g_plr[93]*0.5f);
			}
			bb_agaw.g_plr[1]=bb_agaw.g_jscrw/64;
			bb_agaw.g_plr[2]=bb_agaw.g_jscrh/32-1;
		}
		// This check runs before p_Game_Loop decrements the timer, so a round that reaches 1 is
		// won before the timer can go negative and end it as a loss. The same order holds for the
		// other survival rounds.
		if(bb_agaw.g_plr[82]<2.0f){
			p_Win(75);
		}
		for(int t_n2=0;t_n2<=t_m;t_n2=t_n2+1){
			if(bb_agaw.g_plr[86]==0.0f){
				bb_agaw.g_obj[t_n2*10+2]=bb_agaw.g_obj[t_n2*10+2]+bb_agaw.g_obj[t_n2*10+4];
			}
			if(bb_agaw.g_obj[t_n2*10+2]>bb_agaw.g_jscrh+128){
				bb_agaw.g_obj[t_n2*10+2]=-128.0f;
				bb_agaw.g_obj[t_n2*10+1]=bb_agaw.g_Rand(0.0f,bb_agaw.g_jscrw);
			}
			int t_x=(int)(bb_agaw.g_obj[t_n2*10+1]/32.0f);
			int t_y=(int)(bb_agaw.g_obj[t_n2*10+2]/32.0f);
			p_CPC(t_x,t_y,7);
			if(t_x==(int)(bb_agaw.g_plr[1]) && t_y==(int)(bb_agaw.g_plr[2])){
				p_Kill();
			}
		}
		if(bb_agaw.g_plr[86]==0.0f){
			if(bb_agaw.g_kdis[3]==8 && bb_agaw.g_plr[1]>0.0f){
				bb_agaw.g_plr[1]=bb_agaw.g_plr[1]-1.0f;
				bb_agaw.g_PlaySFX(1,-1.0f,1.0f,0.0f);
			}
			if(bb_agaw.g_kdis[5]==8){
				bb_agaw.g_plr[1]=bb_agaw.g_plr[1]+1.0f;
				bb_agaw.g_PlaySFX(2,-1.0f,1.0f,0.0f);
			}
			// Clamped to columns 1 to jscrw/32-1; the player is drawn only while the round is
			// live.
			if(bb_agaw.g_plr[1]<1.0f){
				bb_agaw.g_plr[1]=1.0f;
			}
			if(bb_agaw.g_plr[1]>bb_agaw.g_jscrw/32-1){
				bb_agaw.g_plr[1]=bb_agaw.g_jscrw/32-1;
			}
			p_CPC((int)(bb_agaw.g_plr[1]),(int)(bb_agaw.g_plr[2]),8);
		}
		return 0;
	}
	/**
	 * Jump hurdles scrolling in from the right and survive to win. obj[0..50] hold hurdle offsets
	 * and plr[5] the scroll, so hurdle k sits at column floor(plr[5]+15+obj[k]) while the player
	 * stays in column 2.
	 */
	public final int p_Game_Hurdles(){
		bb_agaw.g_ResetDraw();
		bb_agaw.g_SeedRnd(bb_app.g_Millisecs());
		// Caps this round's timer at 350 frames.
		if(bb_agaw.g_plr[82]>350.0f){
			bb_agaw.g_plr[82]=350.0f;
		}
		if(bb_agaw.g_plr[85]==-1.0f){
			bb_agaw.g_plr[85]=1.0f;
			bb_agaw.g_plr[86]=0.0f;
			bb_agaw.g_plr[5]=0.0f;
			int t_n=0;
			for(int t_x=0;t_x<=50;t_x=t_x+1){
				bb_agaw.g_obj[t_x]=t_n;
				// Gaps are Rand(6,8) columns plus Rand(2,4) at level 1 or Rand(0,2) at level 2, so
				// higher levels pack hurdles closer.
				t_n=t_n+bb_agaw.g_Rand(6.0f,8.0f);
				if(bb_agaw.g_plr[93]==1.0f){
					t_n=t_n+bb_agaw.g_Rand(2.0f,4.0f);
				}
				if(bb_agaw.g_plr[93]==2.0f){
					t_n=t_n+bb_agaw.g_Rand(0.0f,2.0f);
				}
			}
		}
		if(bb_agaw.g_plr[82]<2.0f){
			p_Win(75);
		}
		int t_x2=2;
		int t_y=(int)(bb_agaw.g_jscrh*0.7f/32.0f);
		if(bb_agaw.g_plr[86]==0.0f){
			bb_agaw.g_plr[5]=bb_agaw.g_plr[5]-bb_agaw.g_plr[92]*0.15f;
		}
		for(int t_x3=0;t_x3<=50;t_x3=t_x3+1){
			p_CPC((int)(bb_agaw.g_plr[5]+15.0f+bb_agaw.g_obj[t_x3]),t_y,7);
			// plr[4] is the jump height, 0 on the ground and negative in the air; a hurdle in
			// column 2 kills unless the player is above -0.5.
			if((float)Math.floor(bb_agaw.g_plr[5]+15.0f+bb_agaw.g_obj[t_x3])==t_x2 && bb_agaw.g_plr[4]>-0.5f){
				p_Kill();
			}
		}
		p_CPC(t_x2,(int)(t_y+bb_agaw.g_plr[4]),1);
		if(bb_agaw.g_kdis[0]==0 && bb_agaw.g_kdis[10]==0){
			bb_agaw.g_kdis[15]=0;
		}
		// A jump needs key 0 or 10 down, the kdis[15] latch clear (it clears only when both keys
		// are up) and the player on the ground, so holding the key gives one jump.
		if((bb_agaw.g_kdis[0]>0 || bb_agaw.g_kdis[10]>0) && bb_agaw.g_kdis[15]==0 && bb_agaw.g_plr[4]==0.0f && bb_agaw.g_plr[86]==0.0f){
			bb_agaw.g_plr[4]=-2.25f;
			bb_agaw.g_PlaySFX(4,-1.0f,1.0f,0.0f);
			bb_agaw.g_kdis[15]=1;
		}
		// plr[4] is a height, not a speed: it jumps to -2.25 and sinks speed*0.09 per frame, so at
		// speed 1 the player stays above -0.5 for about 19 frames while the scroll moves about 2.9
		// columns.
		bb_agaw.g_plr[4]=bb_agaw.g_plr[4]+bb_agaw.g_plr[92]*0.09f;
		if(bb_agaw.g_plr[4]>0.0f){
			bb_agaw.g_plr[4]=0.0f;
		}
		return 0;
	}
	/**
	 * Bounce over five spikes: the player in column 2 bounces |sin(plr[4])*5| rows high, and
	 * holding key 5 or 10 scrolls the spikes left by speed*0.2 columns per frame. Spike k sits at
	 * column k*8+plr[5] and obj[k] rows up, a value from Rand(0,level+1); plr[6] is the highest
	 * index passed and the round is won at 4.
	 */
	public final int p_Game_Spike(){
		bb_agaw.g_ResetDraw();
		bb_agaw.g_SeedRnd(bb_app.g_Millisecs());
		if(bb_agaw.g_plr[85]==-1.0f){
			bb_agaw.g_plr[85]=1.0f;
			bb_agaw.g_plr[86]=0.0f;
			for(int t_x=0;t_x<=100;t_x=t_x+1){
				bb_agaw.g_obj[t_x]=bb_agaw.g_Rand(0.0f,bb_agaw.g_plr[93]+1.0f);
			}
			bb_agaw.g_plr[5]=8.0f;
			bb_agaw.g_plr[6]=-1.0f;
		}
		int t_x2=2;
		int t_y=(int)(bb_agaw.g_jscrh*0.7f/32.0f);
		if((bb_agaw.g_PlayKey(5,-2)!=0.0f || bb_agaw.g_PlayKey(10,-2)!=0.0f) && bb_agaw.g_plr[86]==0.0f){
			bb_agaw.g_plr[5]=bb_agaw.g_plr[5]-bb_agaw.g_plr[92]*0.2f;
		}
		if(bb_agaw.g_plr[86]==0.0f){
			// The phase grows speed*4 degrees per frame; |sin| repeats every 180 degrees, so at
			// speed 1 a bounce lasts 45 frames.
			bb_agaw.g_plr[4]=bb_agaw.g_plr[4]+bb_agaw.g_plr[92]*4.0f;
		}
		p_CPC(t_x2,(int)(t_y+0.5f-bb_math.g_Abs2((float)(Math.sin(bb_agaw.g_plr[4]*bb_std_lang.D2R)*5.0f))),12);
		// plr[7] latches the landing sound: it plays once when the height drops under 0.25 and
		// rearms after the player rises above 1.
		if(bb_math.g_Abs2((float)(Math.sin(bb_agaw.g_plr[4]*bb_std_lang.D2R)*5.0f))<0.25f && bb_agaw.g_plr[7]==0.0f){
			bb_agaw.g_plr[7]=1.0f;
			bb_agaw.g_PlaySFX(9,-1.0f,1.0f,0.0f);
		}
		if(bb_math.g_Abs2((float)(Math.sin(bb_agaw.g_plr[4]*bb_std_lang.D2R)*5.0f))>1.0f){
			bb_agaw.g_plr[7]=0.0f;
		}
		for(int t_x3=0;t_x3<=4;t_x3=t_x3+1){
			p_CPC((int)(t_x3*8+bb_agaw.g_plr[5]),(int)(t_y-bb_agaw.g_obj[t_x3]),7);
			// A spike counts as passed when its column is left of column 2; the plr[6]<index test
			// plays the sound once per spike.
			if((float)Math.floor(t_x3*8+bb_agaw.g_plr[5])<t_x2 && bb_agaw.g_plr[6]<t_x3){
				bb_agaw.g_plr[6]=t_x3;
				bb_agaw.g_PlaySFX(3,-1.0f,1.0f,0.0f);
			}
			int t_i=(int)(t_x3*8+bb_agaw.g_plr[5]);
			int t_u=(int)(t_y-bb_agaw.g_obj[t_x3]);
			// Collision compares whole cells, using the same row formula as the draw call above.
			if(t_i==t_x2 && t_u==(int)(t_y+0.5f-bb_math.g_Abs2((float)(Math.sin(bb_agaw.g_plr[4]*bb_std_lang.D2R)*5.0f)))){
				p_Kill();
			}
		}
		if(bb_agaw.g_plr[6]==4.0f){
			p_Win(0);
		}
		return 0;
	}
	/**
	 * Collect every gem on an 11 by 7 field (columns 0 to 10, rows 0 to 6) centred on screen while
	 * avoiding hazards. Grid value 1 is a gem and 2 a hazard; the player starts at field cell
	 * (5,3).
	 */
	public final int p_Game_Gems(){
		bb_agaw.g_ResetDraw();
		bb_agaw.g_SeedRnd(bb_app.g_Millisecs());
		int t_w=10;
		int t_h=6;
		// The offsets put field column 5 at screen column jscrw/64, the middle.
		int t_cx=bb_agaw.g_jscrw/64-5;
		int t_cy=bb_agaw.g_jscrh/64-3;
		if(bb_agaw.g_plr[85]==-1.0f){
			bb_agaw.g_plr[85]=1.0f;
			bb_agaw.g_plr[86]=0.0f;
			// Cells placed: t_s+level*3+1, the first t_s+1 being gems. Level 1 gives 5 gems and 3
			// hazards, level 2 gives 7 and 6, level 3 gives 9 and 9.
			int t_s=4;
			if(bb_agaw.g_plr[93]==2.0f){
				t_s=6;
			}
			if(bb_agaw.g_plr[93]==3.0f){
				t_s=8;
			}
			for(int t_n=0;t_n<=t_s+bb_agaw.g_plr[93]*3.0f;t_n=t_n+1){
				// Pick a free cell with no gem next to it, away from the start cell
				do{
					int t_x=bb_agaw.g_Rand(0.0f,t_w);
					int t_y=bb_agaw.g_Rand(0.0f,t_h);
					// A rejected cell is marked by setting t_x to -1, and only a cell still
					// unmarked after all tests is written.
					if(bb_agaw.g_grid[t_y*32+t_x]>0.0f){
						t_x=-1;
					}
					if(t_x>0 && bb_agaw.g_grid[t_y*32+(t_x-1)]>0.0f){
						t_x=-1;
					}
					if(t_x>-1 && t_y>0 && bb_agaw.g_grid[(t_y-1)*32+t_x]>0.0f){
						t_x=-1;
					}
					if(t_x<t_w && bb_agaw.g_grid[t_y*32+(t_x+1)]>0.0f){
						t_x=-1;
					}
					if(t_y<t_h && bb_agaw.g_grid[(t_y+1)*32+t_x]>0.0f){
						t_x=-1;
					}
					if(t_x==5 && t_y==3){
						t_x=-1;
					}
					if(t_x>-1){
						bb_agaw.g_grid[t_y*32+t_x]=1.0f;
						if(t_n>t_s){
							bb_agaw.g_grid[t_y*32+t_x]=2.0f;
						}
						break;
					}
				}while(true);
			}
			bb_agaw.g_plr[1]=5.0f;
			bb_agaw.g_plr[2]=3.0f;
		}
		// Gems are counted while drawing; none left wins the round.
		int t_i=0;
		for(int t_x2=0;t_x2<=t_w;t_x2=t_x2+1){
			for(int t_y2=0;t_y2<=t_h;t_y2=t_y2+1){
				if(bb_agaw.g_grid[t_y2*32+t_x2]==1.0f){
					p_CPC(t_x2+t_cx,t_y2+t_cy,6);
					t_i=t_i+1;
				}
				if(bb_agaw.g_grid[t_y2*32+t_x2]==2.0f){
					p_CPC(t_x2+t_cx,t_y2+t_cy,10);
				}
			}
		}
		if(t_i==0){
			p_Win(0);
		}
		int t_x3=(int)(bb_agaw.g_plr[1]);
		int t_y3=(int)(bb_agaw.g_plr[2]);
		// Pickup and hazard checks use the position from the previous frame's move, before this
		// frame's keys move the player.
		if(bb_agaw.g_grid[t_y3*32+t_x3]==1.0f){
			bb_agaw.g_grid[t_y3*32+t_x3]=0.0f;
			bb_agaw.g_PlaySFX(6,-1.0f,1.0f,0.0f);
		}
		if(bb_agaw.g_grid[t_y3*32+t_x3]==2.0f){
			p_Kill();
		}
		p_CPC((int)(bb_agaw.g_plr[1]+t_cx),(int)(bb_agaw.g_plr[2]+t_cy),1);
		if(bb_agaw.g_plr[86]==0.0f){
			if(bb_agaw.g_kdis[0]==8){
				bb_agaw.g_plr[2]=bb_agaw.g_plr[2]-1.0f;
				bb_agaw.g_PlaySFX(2,-1.0f,1.0f,0.0f);
			}
			if(bb_agaw.g_kdis[5]==8){
				bb_agaw.g_plr[1]=bb_agaw.g_plr[1]+1.0f;
				bb_agaw.g_PlaySFX(2,-1.0f,1.0f,0.0f);
			}
			if(bb_agaw.g_kdis[8]==8){
				bb_agaw.g_plr[2]=bb_agaw.g_plr[2]+1.0f;
				bb_agaw.g_PlaySFX(2,-1.0f,1.0f,0.0f);
			}
			if(bb_agaw.g_kdis[3]==8){
				bb_agaw.g_plr[1]=bb_agaw.g_plr[1]-1.0f;
				bb_agaw.g_PlaySFX(2,-1.0f,1.0f,0.0f);
			}
			if(bb_agaw.g_plr[1]<0.0f){
				bb_agaw.g_plr[1]=0.0f;
			}
			if(bb_agaw.g_plr[2]<0.0f){
				bb_agaw.g_plr[2]=0.0f;
			}
			if(bb_agaw.g_plr[1]>t_w){
				bb_agaw.g_plr[1]=t_w;
			}
			if(bb_agaw.g_plr[2]>t_h){
				bb_agaw.g_plr[2]=t_h;
			}
		}
		return 0;
	}
	/**
	 * Catch five bombs dropped by a bomber that wanders along a row ten rows above the player.
	 * plr[11] is the bomber column, plr[15] its move timer and plr[16] its direction (0 left, 1
	 * right); plr[13] is the drop timer, plr[14] the bombs left (5) and plr[4] the catches.
	 */
	public final int p_Game_MadBomber(){
		int t_w=bb_agaw.g_jscrw/32;
		bb_agaw.g_ResetDraw();
		bb_agaw.g_SeedRnd(bb_app.g_Millisecs());
		if(bb_agaw.g_plr[85]==-1.0f){
			bb_agaw.g_plr[85]=1.0f;
			bb_agaw.g_plr[86]=0.0f;
			bb_agaw.g_plr[11]=t_w/2;
			bb_agaw.g_plr[12]=bb_agaw.g_Rand(8.0f,12.0f);
			bb_agaw.g_plr[13]=30.0f;
			bb_agaw.g_plr[14]=5.0f;
			bb_agaw.g_plr[15]=8.0f;
			bb_agaw.g_plr[16]=bb_agaw.g_Rand(0.0f,1.0f);
			bb_agaw.g_plr[4]=0.0f;
			bb_agaw.g_plr[1]=t_w/2;
		}
		int t_y=(bb_agaw.g_jscrh-32)/32-1;
		p_CPC((int)(bb_agaw.g_plr[1]),t_y,1);
		p_CPC((int)(bb_agaw.g_plr[11]),t_y-10,10);
		// The move timer falls by speed per frame; on expiry it reloads 12 to 20 and the bomber
		// steps once, with an even chance of picking a new direction.
		bb_agaw.g_plr[15]=bb_agaw.g_plr[15]-1.0f*bb_agaw.g_plr[92];
		if(bb_agaw.g_plr[15]<1.0f){
			bb_agaw.g_plr[15]=bb_agaw.g_Rand(12.0f,20.0f);
			if(bb_agaw.g_plr[16]==0.0f){
				bb_agaw.g_plr[11]=bb_agaw.g_plr[11]-1.0f;
			}
			if(bb_agaw.g_plr[16]==1.0f){
				bb_agaw.g_plr[11]=bb_agaw.g_plr[11]+1.0f;
			}
			if(bb_random.g_Rnd2(0.0f,2.0f)<1.0f){
				bb_agaw.g_plr[16]=bb_agaw.g_Rand(0.0f,1.0f);
			}
		}
		if(bb_agaw.g_plr[11]<1.0f){
			bb_agaw.g_plr[11]=1.0f;
		}
		if(bb_agaw.g_plr[11]>t_w-1){
			bb_agaw.g_plr[11]=t_w-1;
		}
		bb_agaw.g_plr[13]=bb_agaw.g_plr[13]-1.0f*bb_agaw.g_plr[92];
		if(bb_agaw.g_plr[13]<0.0f && bb_agaw.g_plr[14]>0.0f){
			bb_agaw.g_plr[13]=bb_agaw.g_Rand(40.0f,55.0f);
			bb_agaw.g_plr[14]=bb_agaw.g_plr[14]-1.0f;
			// g_FreeObj returns an obj offset or -1, as the test shows. A bomb keeps state at +0
			// (1 falling, 2 missed), column at +1, row at +2 and fall speed at +4 in rows per
			// frame: 0.1, 0.125 or 0.15 by level, so at level 1 it falls the 10 rows in 100
			// frames.
			int t_f=bb_agaw.g_FreeObj(100,10);
			if(t_f>-1){
				bb_agaw.g_obj[t_f]=1.0f;
				bb_agaw.g_obj[t_f+1]=bb_agaw.g_plr[11];
				bb_agaw.g_obj[t_f+2]=t_y-10;
				bb_agaw.g_obj[t_f+4]=0.1f;
				if(bb_agaw.g_plr[93]==2.0f){
					bb_agaw.g_obj[t_f+4]=0.125f;
				}
				if(bb_agaw.g_plr[93]==3.0f){
					bb_agaw.g_obj[t_f+4]=0.15f;
				}
				bb_agaw.g_PlaySFX(3,-1.0f,1.0f,0.0f);
			}
		}
		for(int t_n=0;t_n<=100;t_n=t_n+1){
			int t_i=t_n*10;
			if(bb_agaw.g_obj[t_i]==1.0f){
				if(bb_agaw.g_plr[86]==0.0f){
					bb_agaw.g_obj[t_i+2]=bb_agaw.g_obj[t_i+2]+bb_agaw.g_obj[t_i+4];
				}
				p_CPC((int)(bb_agaw.g_obj[t_i+1]),(int)(bb_agaw.g_obj[t_i+2]),6);
				// A catch needs the bomb's column equal to the player's and its whole row equal to
				// the player row.
				if(bb_agaw.g_obj[t_i+1]==bb_agaw.g_plr[1] && (int)(bb_agaw.g_obj[t_i+2])==t_y){
					bb_agaw.g_obj[t_i]=0.0f;
					bb_agaw.g_PlaySFX(6,-1.0f,1.0f,0.0f);
					bb_agaw.g_plr[4]=bb_agaw.g_plr[4]+1.0f;
				}
				// A bomb more than a row below the player ends the round and stays drawn as frame
				// 7.
				if(bb_agaw.g_obj[t_i+2]>t_y+1){
					p_Kill();
					bb_agaw.g_obj[t_i]=2.0f;
				}
			}
			if(bb_agaw.g_obj[t_i]==2.0f){
				p_CPC((int)(bb_agaw.g_obj[t_i+1]),(int)(bb_agaw.g_obj[t_i+2]),7);
			}
		}
		// All five bombs must be caught, since any miss ends the round first.
		if(bb_agaw.g_plr[4]==5.0f){
			p_Win(0);
		}
		if(bb_agaw.g_kdis[3]==8){
			bb_agaw.g_plr[1]=bb_agaw.g_plr[1]-1.0f;
			bb_agaw.g_PlaySFX(1,-1.0f,1.0f,0.0f);
		}
		if(bb_agaw.g_kdis[5]==8){
			bb_agaw.g_plr[1]=bb_agaw.g_plr[1]+1.0f;
			bb_agaw.g_PlaySFX(2,-1.0f,1.0f,0.0f);
		}
		return 0;
	}
	/**
	 * Keep level-many balls (1 to 3) in the air with a three-cell paddle on the bottom row and
	 * survive the timer to win. Ball n uses plr[n*10+1] to +4 for x, y, x speed and y speed, all
	 * inside the plr[0..49] range p_Game_Loop clears each round.
	 */
	public final int p_Game_Juggler(){
		int t_balls=(int)(bb_agaw.g_plr[93]);
		int t_w=bb_agaw.g_jscrw/32;
		int t_h=bb_agaw.g_jscrh/32;
		bb_agaw.g_ResetDraw();
		bb_agaw.g_SeedRnd(bb_app.g_Millisecs());
		if(bb_agaw.g_plr[85]==-1.0f){
			bb_agaw.g_plr[1]=t_w/2;
			bb_agaw.g_plr[85]=1.0f;
			bb_agaw.g_plr[86]=0.0f;
			for(int t_n=1;t_n<=t_balls;t_n=t_n+1){
				bb_agaw.g_plr[t_n*10+1]=bb_agaw.g_Rand(1.0f,t_w-1);
				// Balls start 4 rows apart above the bottom, moving up at -0.35 with a sideways
				// speed of 0.2 to 0.4 in a random direction.
				bb_agaw.g_plr[t_n*10+2]=t_h-t_n*4;
				bb_agaw.g_plr[t_n*10+3]=bb_random.g_Rnd2(0.2f,0.4f);
				if(bb_agaw.g_Rand(0.0f,1.0f)==0){
					bb_agaw.g_plr[t_n*10+3]=-bb_agaw.g_plr[t_n*10+3];
				}
				bb_agaw.g_plr[t_n*10+4]=-0.35f;
			}
		}
		if(bb_agaw.g_plr[82]<2.0f){
			p_Win(75);
		}
		for(int t_n2=1;t_n2<=t_balls;t_n2=t_n2+1){
			if(bb_agaw.g_plr[86]==0.0f){
				// No gravity: speeds only change sign at the walls, the top and the paddle, and
				// motion is scaled by speed*0.3.
				bb_agaw.g_plr[t_n2*10+1]=bb_agaw.g_plr[t_n2*10+1]+bb_agaw.g_plr[t_n2*10+3]*bb_agaw.g_plr[92]*0.3f;
				bb_agaw.g_plr[t_n2*10+2]=bb_agaw.g_plr[t_n2*10+2]+bb_agaw.g_plr[t_n2*10+4]*bb_agaw.g_plr[92]*0.3f;
			}
			if(bb_agaw.g_plr[t_n2*10+1]<1.0f){
				bb_agaw.g_plr[t_n2*10+1]=1.0f;
				bb_agaw.g_plr[t_n2*10+3]=bb_math.g_Abs2(bb_agaw.g_plr[t_n2*10+3]);
				bb_agaw.g_PlaySFX(5,-1.0f,1.0f,0.0f);
			}
			if(bb_agaw.g_plr[t_n2*10+1]>t_w-1){
				bb_agaw.g_plr[t_n2*10+1]=t_w-1;
				bb_agaw.g_plr[t_n2*10+3]=-bb_math.g_Abs2(bb_agaw.g_plr[t_n2*10+3]);
				bb_agaw.g_PlaySFX(7,-1.0f,1.0f,0.0f);
			}
			if(bb_agaw.g_plr[t_n2*10+2]<1.0f){
				bb_agaw.g_plr[t_n2*10+2]=1.0f;
				bb_agaw.g_plr[t_n2*10+4]=bb_math.g_Abs2(bb_agaw.g_plr[t_n2*10+4]);
				bb_agaw.g_PlaySFX(8,-1.0f,1.0f,0.0f);
			}
			p_CPC((int)(bb_agaw.g_plr[t_n2*10+1]),(int)(bb_agaw.g_plr[t_n2*10+2]),12);
			int t_y=(int)(bb_agaw.g_plr[t_n2*10+2]);
			// A ball is sent back up when it is moving down, in one of the bottom two rows and
			// within 2 columns of the paddle centre; the sign test keeps it from being flipped
			// again while it leaves.
			if((t_y==t_h-2 || t_y==t_h-1) && bb_agaw.g_plr[t_n2*10+1]>bb_agaw.g_plr[1]-2.0f && bb_agaw.g_plr[t_n2*10+1]<bb_agaw.g_plr[1]+2.0f && bb_agaw.g_plr[t_n2*10+4]>0.0f){
				bb_agaw.g_plr[t_n2*10+4]=-bb_math.g_Abs2(bb_agaw.g_plr[t_n2*10+4]);
				bb_agaw.g_PlaySFX(3,-1.0f,1.0f,0.0f);
			}
			// Only a ball passing below row jscrh/32 ends the round.
			if(t_y>t_h){
				p_Kill();
			}
		}
		if(bb_agaw.g_plr[86]==0.0f){
			bb_agaw.g_plr[1]=bb_agaw.g_plr[1]+bb_agaw.g_ControlX(-1,0)*0.4f;
		}
		if(bb_agaw.g_plr[1]<1.0f){
			bb_agaw.g_plr[1]=1.0f;
		}
		if(bb_agaw.g_plr[1]>t_w-1){
			bb_agaw.g_plr[1]=t_w-1;
		}
		p_CPC((int)(bb_agaw.g_plr[1]-1.0f),t_h-1,5);
		p_CPC((int)(bb_agaw.g_plr[1]),t_h-1,5);
		p_CPC((int)(bb_agaw.g_plr[1]+1.0f),t_h-1,5);
		return 0;
	}
	/**
	 * Bomb buildings from a plane flying along row 3. grid[1..w] holds building heights, and
	 * level*2 distinct columns get heights from g_Rand(1,4). The plane moves a quarter column per
	 * frame and wraps from the right edge to column 0.
	 */
	public final int p_Game_Hirise(){
		int t_w=bb_agaw.g_jscrw/32;
		int t_h=bb_agaw.g_jscrh/32;
		bb_agaw.g_ResetDraw();
		bb_agaw.g_SeedRnd(bb_app.g_Millisecs());
		if(bb_agaw.g_plr[85]==-1.0f){
			bb_agaw.g_plr[85]=1.0f;
			bb_agaw.g_plr[86]=0.0f;
			for(int t_n=1;t_n<=bb_agaw.g_plr[93]*2.0f;t_n=t_n+1){
				do{
					int t_x=bb_agaw.g_Rand(1.0f,t_w-1);
					if(bb_agaw.g_grid[t_x]>0.0f){
						t_x=-1;
					}
					if(t_x>-1){
						bb_agaw.g_grid[t_x]=bb_agaw.g_Rand(1.0f,4.0f);
						break;
					}
				}while(true);
			}
		}
		bb_agaw.g_plr[1]=bb_agaw.g_plr[1]+0.25f;
		if(bb_agaw.g_plr[1]>t_w){
			bb_agaw.g_plr[1]=0.0f;
		}
		if(bb_agaw.g_plr[86]!=1.0f){
			p_CPC((int)(bb_agaw.g_plr[1]),3,14);
		}
		if(bb_agaw.g_plr[86]==1.0f){
			p_CPC(t_w/2,t_h-1,14);
		}
		// plr[9] is a 30-frame cooldown between bombs.
		if(bb_agaw.g_plr[9]>0.0f){
			bb_agaw.g_plr[9]=bb_agaw.g_plr[9]-1.0f;
		}
		if((bb_agaw.g_kdis[8]==8 || bb_agaw.g_kdis[10]==8) && bb_agaw.g_plr[9]<1.0f){
			bb_agaw.g_plr[9]=30.0f;
			int t_f=bb_agaw.g_FreeObj(100,10);
			bb_agaw.g_obj[t_f]=1.0f;
			bb_agaw.g_obj[t_f+1]=(int)(bb_agaw.g_plr[1]);
			bb_agaw.g_obj[t_f+2]=3.0f;
			bb_agaw.g_PlaySFX(11,-1.0f,1.0f,0.0f);
		}
		for(int t_n2=0;t_n2<=100;t_n2=t_n2+1){
			int t_f2=t_n2*10;
			if(bb_agaw.g_obj[t_f2]>0.0f){
				// Bombs fall 0.4 rows per frame; past the bottom they clear the building in their
				// column and one on each side, a column below 1 being treated as 1.
				bb_agaw.g_obj[t_f2+2]=bb_agaw.g_obj[t_f2+2]+0.4f;
				if(bb_agaw.g_obj[t_f2+2]>t_h){
					int t_x2=(int)(bb_agaw.g_obj[t_f2+1]);
					if(t_x2<1){
						t_x2=1;
					}
					bb_agaw.g_PlaySFX(10,-1.0f,1.0f,0.0f);
					if(bb_agaw.g_grid[t_x2-1]>0.0f){
						bb_agaw.g_grid[t_x2-1]=0.0f;
						bb_agaw.g_PlaySFX(bb_agaw.g_Rand(4.0f,8.0f),-1.0f,1.0f,0.0f);
					}
					if(bb_agaw.g_grid[t_x2]>0.0f){
						bb_agaw.g_grid[t_x2]=0.0f;
						bb_agaw.g_PlaySFX(bb_agaw.g_Rand(4.0f,8.0f),-1.0f,1.0f,0.0f);
					}
					if(bb_agaw.g_grid[t_x2+1]>0.0f){
						bb_agaw.g_grid[t_x2+1]=0.0f;
						bb_agaw.g_PlaySFX(bb_agaw.g_Rand(4.0f,8.0f),-1.0f,1.0f,0.0f);
					}
					bb_agaw.g_obj[t_f2]=0.0f;
				}
				p_CPC((int)(bb_agaw.g_obj[t_f2+1]),(int)(bb_agaw.g_obj[t_f2+2]),4);
			}
		}
		// t_i stays 0 only when no column holds a building, which wins the round; each building is
		// drawn from row h minus its height down to h.
		int t_i=0;
		for(int t_x3=1;t_x3<=t_w;t_x3=t_x3+1){
			if(bb_agaw.g_grid[t_x3]>0.0f){
				t_i=1;
				for(int t_y=(int)(t_h-bb_agaw.g_grid[t_x3]);t_y<=t_h;t_y=t_y+1){
					p_CPC(t_x3,t_y,15);
					t_i=t_i+1;
				}
			}
		}
		if(t_i==0){
			p_Win(0);
		}
		return 0;
	}
	/**
	 * Shoot a drifting block of targets in rows 2 to 5. Targets sit in grid columns 0 to w-4 and
	 * are drawn shifted by the formation offset plr[11], which moves by plr[13] per frame;
	 * level*3+1 distinct cells are filled.
	 */
	public final int p_Game_Invade(){
		int t_w=bb_agaw.g_jscrw/32;
		int t_h=bb_agaw.g_jscrh/32;
		bb_agaw.g_ResetDraw();
		bb_agaw.g_SeedRnd(bb_app.g_Millisecs());
		if(bb_agaw.g_plr[85]==-1.0f){
			bb_agaw.g_plr[85]=1.0f;
			bb_agaw.g_plr[86]=0.0f;
			bb_agaw.g_plr[11]=2.0f;
			bb_agaw.g_plr[1]=t_w/2;
			bb_agaw.g_plr[13]=0.1f*bb_agaw.g_plr[92];
			for(int t_n=0;t_n<=bb_agaw.g_plr[93]*3.0f;t_n=t_n+1){
				int t_x;
				int t_y;
				do{
					t_x=bb_agaw.g_Rand(0.0f,t_w-4);
					t_y=bb_agaw.g_Rand(2.0f,5.0f);
					if(bb_agaw.g_grid[t_y*32+t_x]==1.0f){
						t_x=-1;
					}
					if(t_x>-1){
						bb_agaw.g_grid[t_y*32+t_x]=1.0f;
						break;
					}
				}while(true);
			}
		}
		bb_agaw.g_plr[11]=bb_agaw.g_plr[11]+bb_agaw.g_plr[13];
		int t_i=0;
		for(int t_n2=0;t_n2<=t_w-4;t_n2=t_n2+1){
			for(int t_y2=2;t_y2<=5;t_y2=t_y2+1){
				if(bb_agaw.g_grid[t_y2*32+t_n2]==1.0f){
					t_i=t_i+1;
					p_CPC((int)(t_n2+bb_agaw.g_plr[11]),t_y2,16);
					// Any target near the left edge turns the block right and any past the right
					// edge turns it left; Abs makes each test set a direction rather than toggle
					// it.
					if(t_n2+bb_agaw.g_plr[11]<1.1f){
						bb_agaw.g_plr[13]=bb_math.g_Abs2(bb_agaw.g_plr[13]);
					}
					if(t_n2+bb_agaw.g_plr[11]>t_w-0.1f){
						bb_agaw.g_plr[13]=-bb_math.g_Abs2(bb_agaw.g_plr[13]);
					}
					for(int t_f=0;t_f<=100;t_f=t_f+1){
						// A shot hits when its whole column and row match a target's drawn cell,
						// and both are removed; shot positions here are from the previous frame's
						// move.
						if(bb_agaw.g_obj[t_f*10]==1.0f && (int)(bb_agaw.g_obj[t_f*10+1])==(int)(t_n2+bb_agaw.g_plr[11]) && t_y2==(int)(bb_agaw.g_obj[t_f*10+2])){
							bb_agaw.g_PlaySFX(5,-1.0f,1.0f,0.0f);
							bb_agaw.g_grid[t_y2*32+t_n2]=0.0f;
							bb_agaw.g_obj[t_f*10]=0.0f;
						}
					}
				}
			}
		}
		if(t_i==0){
			p_Win(0);
		}
		p_CPC((int)(bb_agaw.g_plr[1]),t_h-1,8);
		if(bb_agaw.g_plr[86]==0.0f){
			bb_agaw.g_plr[1]=bb_agaw.g_plr[1]+bb_agaw.g_ControlX(-1,0)*0.5f;
		}
		if(bb_agaw.g_plr[1]<1.0f){
			bb_agaw.g_plr[1]=1.0f;
		}
		if(bb_agaw.g_plr[1]>t_w-1){
			bb_agaw.g_plr[1]=t_w-1;
		}
		// Fires on the repeat frame of key 10 only when g_FreeObj finds a slot; shots start in the
		// player row, rise 0.3 rows per frame and are freed above row -2.
		int t_f2=bb_agaw.g_FreeObj(100,10);
		if(t_f2>-1 && bb_agaw.g_kdis[10]==8 && bb_agaw.g_plr[86]==0.0f){
			bb_agaw.g_PlaySFX(9,-1.0f,1.0f,0.0f);
			bb_agaw.g_obj[t_f2]=1.0f;
			bb_agaw.g_obj[t_f2+1]=bb_agaw.g_plr[1];
			bb_agaw.g_obj[t_f2+2]=t_h-1;
		}
		for(int t_n3=0;t_n3<=100;t_n3=t_n3+1){
			int t_f22=t_n3*10;
			if(bb_agaw.g_obj[t_f22]>0.0f){
				bb_agaw.g_obj[t_f22+2]=bb_agaw.g_obj[t_f22+2]-0.3f;
				if(bb_agaw.g_obj[t_f22+2]<-2.0f){
					bb_agaw.g_obj[t_f22]=0.0f;
				}
				p_CPC((int)(bb_agaw.g_obj[t_f22+1]),(int)(bb_agaw.g_obj[t_f22+2]),13);
			}
		}
		return 0;
	}
	/**
	 * Shoot every segment of a chain that snakes down through mushrooms. Segment k uses plr[k*4+9]
	 * to +12 for alive, column, row and direction; there are 3+level*2 segments starting at
	 * columns 0, -1, -2 and so on, so they enter one after another. 11 mushrooms go to random
	 * cells in rows 1 to h-3.
	 */
	public final int p_Game_Centipede(){
		int t_w=bb_agaw.g_jscrw/32;
		int t_h=bb_agaw.g_jscrh/32;
		bb_agaw.g_ResetDraw();
		bb_agaw.g_SeedRnd(bb_app.g_Millisecs());
		if(bb_agaw.g_plr[85]==-1.0f){
			bb_agaw.g_plr[85]=1.0f;
			bb_agaw.g_plr[86]=0.0f;
			bb_agaw.g_plr[1]=t_w/2;
			for(int t_n=0;t_n<=10;t_n=t_n+1){
				int t_x=bb_agaw.g_Rand(1.0f,t_w-1);
				int t_y=bb_agaw.g_Rand(1.0f,t_h-3);
				bb_agaw.g_grid[t_y*32+t_x]=1.0f;
			}
			for(int t_n2=0;t_n2<=2.0f+bb_agaw.g_plr[93]*2.0f;t_n2=t_n2+1){
				bb_agaw.g_plr[t_n2*4+9]=1.0f;
				bb_agaw.g_plr[t_n2*4+10]=-t_n2;
				bb_agaw.g_plr[t_n2*4+11]=0.0f;
				bb_agaw.g_plr[t_n2*4+12]=1.0f;
			}
		}
		for(int t_x2=0;t_x2<=t_w;t_x2=t_x2+1){
			for(int t_y2=0;t_y2<=t_h;t_y2=t_y2+1){
				if(bb_agaw.g_grid[t_y2*32+t_x2]==1.0f){
					p_CPC(t_x2,t_y2,5);
				}
				if(bb_agaw.g_grid[t_y2*32+t_x2]==2.0f){
					p_CPC(t_x2,t_y2,17);
				}
				if(bb_agaw.g_grid[t_y2*32+t_x2]==3.0f){
					p_CPC(t_x2,t_y2,18);
				}
			}
		}
		// plr[8] counts up by speed and resets after passing 4; segments step only on frames where
		// it is 0, which at speed 1 is every fifth frame.
		bb_agaw.g_plr[8]=bb_agaw.g_plr[8]+bb_agaw.g_plr[92];
		if(bb_agaw.g_plr[8]>4.0f){
			bb_agaw.g_plr[8]=0.0f;
		}
		int t_i=0;
		for(int t_n3=0;t_n3<=2.0f+bb_agaw.g_plr[93]*2.0f;t_n3=t_n3+1){
			if(bb_agaw.g_plr[t_n3*4+9]==1.0f){
				t_i=t_i+1;
				p_CPC((int)(bb_agaw.g_plr[t_n3*4+10]),(int)(bb_agaw.g_plr[t_n3*4+11]),12);
				if(bb_agaw.g_plr[86]==0.0f){
					if(bb_agaw.g_plr[8]==0.0f){
						bb_agaw.g_plr[t_n3*4+10]=bb_agaw.g_plr[t_n3*4+10]+bb_agaw.g_plr[t_n3*4+12];
					}
				}
				// At either edge a segment turns, drops one row and steps back in.
				if(bb_agaw.g_plr[t_n3*4+10]==t_w && bb_agaw.g_plr[t_n3*4+12]==1.0f){
					bb_agaw.g_plr[t_n3*4+12]=-1.0f;
					bb_agaw.g_plr[t_n3*4+11]=bb_agaw.g_plr[t_n3*4+11]+1.0f;
					bb_agaw.g_plr[t_n3*4+10]=bb_agaw.g_plr[t_n3*4+10]+bb_agaw.g_plr[t_n3*4+12];
				}
				if(bb_agaw.g_plr[t_n3*4+10]==0.0f && bb_agaw.g_plr[t_n3*4+12]==-1.0f){
					bb_agaw.g_plr[t_n3*4+12]=1.0f;
					bb_agaw.g_plr[t_n3*4+11]=bb_agaw.g_plr[t_n3*4+11]+1.0f;
					bb_agaw.g_plr[t_n3*4+10]=bb_agaw.g_plr[t_n3*4+10]+bb_agaw.g_plr[t_n3*4+12];
				}
				int t_x3=(int)(bb_agaw.g_plr[t_n3*4+10]);
				int t_y3=(int)(bb_agaw.g_plr[t_n3*4+11]);
				if(t_x3>-1 && t_x3<t_w+1 && t_y3>-1 && t_y3<t_h+1){
					// Running into any grid value above 0, a mushroom at any damage stage, also
					// turns it and drops a row.
					if(bb_agaw.g_grid[t_y3*32+t_x3]>0.0f){
						bb_agaw.g_plr[t_n3*4+12]=-bb_agaw.g_plr[t_n3*4+12];
						bb_agaw.g_plr[t_n3*4+11]=bb_agaw.g_plr[t_n3*4+11]+1.0f;
						bb_agaw.g_plr[t_n3*4+10]=bb_agaw.g_plr[t_n3*4+10]+bb_agaw.g_plr[t_n3*4+12];
					}
				}
				// Ends the round only when a segment reaches the player's cell in the bottom row.
				if(t_x3==(int)(bb_agaw.g_plr[1]) && t_y3==t_h-1){
					p_Kill();
				}
			}
		}
		if(t_i==0){
			p_Win(0);
		}
		p_CPC((int)(bb_agaw.g_plr[1]),t_h-1,8);
		if(bb_agaw.g_plr[86]==0.0f){
			bb_agaw.g_plr[1]=bb_agaw.g_plr[1]+bb_agaw.g_ControlX(-1,0)*0.5f;
		}
		if(bb_agaw.g_plr[1]<1.0f){
			bb_agaw.g_plr[1]=1.0f;
		}
		if(bb_agaw.g_plr[1]>t_w-1){
			bb_agaw.g_plr[1]=t_w-1;
		}
		int t_f=bb_agaw.g_FreeObj(100,10);
		if(t_f>-1 && bb_agaw.g_kdis[10]==8 && bb_agaw.g_plr[86]==0.0f){
			bb_agaw.g_PlaySFX(9,-1.0f,1.0f,0.0f);
			bb_agaw.g_obj[t_f]=1.0f;
			bb_agaw.g_obj[t_f+1]=bb_agaw.g_plr[1];
			bb_agaw.g_obj[t_f+2]=t_h-1;
		}
		// Bullets move in small sub-steps so they can't skip over a segment
		for(int t_q=0;t_q<=4;t_q=t_q+1){
			// Five sub-steps of 0.15 move shots 0.75 rows per frame; they are drawn on the last
			// sub-step only.
			for(int t_n4=0;t_n4<=100;t_n4=t_n4+1){
				int t_f2=t_n4*10;
				if(bb_agaw.g_obj[t_f2]>0.0f){
					bb_agaw.g_obj[t_f2+2]=bb_agaw.g_obj[t_f2+2]-0.15f;
					if(bb_agaw.g_obj[t_f2+2]<-2.0f){
						bb_agaw.g_obj[t_f2]=0.0f;
					}
					if(t_q==4){
						p_CPC((int)(bb_agaw.g_obj[t_f2+1]),(int)(bb_agaw.g_obj[t_f2+2]),13);
					}
					int t_x4=(int)(bb_agaw.g_obj[t_f2+1]);
					int t_y4=(int)(bb_agaw.g_obj[t_f2+2]);
					int t_u=t_y4*32+t_x4;
					// A hit segment dies and leaves a fresh mushroom in its cell; the shot is
					// freed, so the mushroom tests below skip it.
					for(t_i=0;t_i<=2.0f+bb_agaw.g_plr[93]*2.0f;t_i=t_i+1){
						if(bb_agaw.g_plr[t_i*4+9]==1.0f && t_x4==(int)(bb_agaw.g_plr[t_i*4+10]) && t_y4==(int)(bb_agaw.g_plr[t_i*4+11]) && bb_agaw.g_obj[t_f2]==1.0f){
							bb_agaw.g_plr[t_i*4+9]=0.0f;
							if(t_x4>-1 && t_y4>-1 && t_x4<t_w+1 && t_y4<t_h+1){
								bb_agaw.g_grid[t_u]=1.0f;
							}
							bb_agaw.g_obj[t_f2]=0.0f;
							bb_agaw.g_Gimme(5,-3717.0f,-3717.0f,1);
							bb_agaw.g_PlaySFX(2,-1.0f,1.0f,0.0f);
						}
					}
					if(t_x4>-1 && t_y4>-1 && t_x4<t_w+1 && t_y4<t_h+1 && bb_agaw.g_obj[t_f2]==1.0f){
						// Damage runs in the order 3, 2, 1: each test moves the cell one stage (1
						// to 2 to 3 to gone) and frees the shot, so one shot advances one stage.
						// Testing 1 first would let a single shot run through all three stages in
						// one pass.
						if(bb_agaw.g_grid[t_u]==3.0f){
							bb_agaw.g_grid[t_u]=0.0f;
							bb_agaw.g_obj[t_f2]=0.0f;
							bb_agaw.g_PlaySFX(3,0.5f,1.0f,0.0f);
							bb_agaw.g_Gimme(3,-3717.0f,-3717.0f,1);
						}
						if(bb_agaw.g_grid[t_u]==2.0f){
							bb_agaw.g_grid[t_u]=3.0f;
							bb_agaw.g_obj[t_f2]=0.0f;
							bb_agaw.g_PlaySFX(3,0.8f,1.0f,0.0f);
							bb_agaw.g_Gimme(2,-3717.0f,-3717.0f,1);
						}
						if(bb_agaw.g_grid[t_u]==1.0f){
							bb_agaw.g_grid[t_u]=2.0f;
							bb_agaw.g_obj[t_f2]=0.0f;
							bb_agaw.g_PlaySFX(3,1.2f,1.0f,0.0f);
							bb_agaw.g_Gimme(1,-3717.0f,-3717.0f,1);
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Walk a random path to its end cell, erasing each cell as you leave it; stepping onto an
	 * empty cell or off the field ends the round, and the round is won when no path cells remain
	 * and the player stands on the end cell (value 2). The field is jscrw/32-2 by jscrh/32-2
	 * cells, with 6+level*5 path cells plus the end cell.
	 */
	public final int p_Game_Path(){
		// Set every frame because p_Game_Loop resets it to 8 after loading the key counters, so
		// the counters reload with 12 next frame and the ==m_KeyRepeat tests below match.
		m_KeyRepeat=12;
		int t_w=bb_agaw.g_jscrw/32-2;
		int t_h=bb_agaw.g_jscrh/32-2;
		bb_agaw.g_ResetDraw();
		bb_agaw.g_SeedRnd(bb_app.g_Millisecs());
		if(bb_agaw.g_plr[85]==-1.0f){
			bb_agaw.g_plr[85]=1.0f;
			bb_agaw.g_plr[86]=0.0f;
			int t_f;
			int t_x2;
			int t_y2;
			// Random walk a path; start over if the walk gets stuck
			do{
				for(int t_x=0;t_x<=t_w;t_x=t_x+1){
					for(int t_y=0;t_y<=t_h;t_y=t_y+1){
						bb_agaw.g_grid[t_y*32+t_x]=0.0f;
					}
				}
				t_f=0;
				int t_s=bb_agaw.g_Rand(1.0f,4.0f);
				t_x2=bb_agaw.g_Rand(2.0f,t_w-2);
				t_y2=bb_agaw.g_Rand(2.0f,t_h-2);
				bb_agaw.g_plr[1]=t_x2;
				bb_agaw.g_plr[2]=t_y2;
				int t_i=0;
				for(int t_n=0;t_n<=5.0f+bb_agaw.g_plr[93]*5.0f;t_n=t_n+1){
					bb_agaw.g_grid[t_y2*32+t_x2]=1.0f;
					do{
						// Directions are 1 up, 2 right, 3 down and 4 left. The current direction
						// is rerolled with even odds, and one that is blocked (already on the
						// path, or at y 2, x w-1, y h-1 or x 1) becomes 0 for this try.
						if(t_s==0 || bb_random.g_Rnd2(0.0f,10.0f)<5.0f){
							t_s=bb_agaw.g_Rand(1.0f,4.0f);
						}
						if(t_s==1 && (bb_agaw.g_grid[(t_y2-1)*32+t_x2]==1.0f || t_y2==2)){
							t_s=0;
						}
						if(t_s==2 && (bb_agaw.g_grid[t_y2*32+(t_x2+1)]==1.0f || t_x2==t_w-1)){
							t_s=0;
						}
						if(t_s==3 && (bb_agaw.g_grid[(t_y2+1)*32+t_x2]==1.0f || t_y2==t_h-1)){
							t_s=0;
						}
						if(t_s==4 && (bb_agaw.g_grid[t_y2*32+(t_x2-1)]==1.0f || t_x2==1)){
							t_s=0;
						}
						// t_i is set once per walk and every move leaves it at 21, so only the
						// first step gets up to 20 tries; after that any blocked try sets t_f, and
						// the whole walk is redrawn once it finishes.
						t_i=t_i+1;
						if(t_i>19 && t_s==0){
							t_i=21;
							t_f=1;
						}
						if(t_s==1){
							t_y2=t_y2-1;
							t_i=21;
						}
						if(t_s==2){
							t_x2=t_x2+1;
							t_i=21;
						}
						if(t_s==3){
							t_y2=t_y2+1;
							t_i=21;
						}
						if(t_s==4){
							t_x2=t_x2-1;
							t_i=21;
						}
						if(t_i>20){
							break;
						}
					}while(true);
				}
			}while(t_f!=0);
			bb_agaw.g_grid[t_y2*32+t_x2]=2.0f;
		}
		int t_i2=0;
		int t_u=0;
		for(int t_x3=0;t_x3<=t_w;t_x3=t_x3+1){
			for(int t_y3=0;t_y3<=t_h;t_y3=t_y3+1){
				if(bb_agaw.g_grid[t_y3*32+t_x3]==1.0f){
					p_CPC(t_x3,t_y3,19);
					t_i2=t_i2+1;
				}
				if(bb_agaw.g_grid[t_y3*32+t_x3]==2.0f){
					p_CPC(t_x3,t_y3,26);
					if((int)(bb_agaw.g_plr[1])==t_x3 && (int)(bb_agaw.g_plr[2])==t_y3){
						t_u=1;
					}
				}
			}
		}
		// Clearing every path cell is not enough; the player must also be on the end cell.
		if(t_i2==0 && t_u==1){
			p_Win(0);
		}
		p_CPC((int)(bb_agaw.g_plr[1]),(int)(bb_agaw.g_plr[2]),1);
		int t_x4=(int)(bb_agaw.g_plr[1]);
		int t_y4=(int)(bb_agaw.g_plr[2]);
		// Standing on a 0 cell ends the round; cells stay 1 until the player steps off them.
		if(t_x4>-1 && t_y4>-1 && t_x4<t_w+1 && t_y4<t_h+1 && bb_agaw.g_grid[t_y4*32+t_x4]==0.0f){
			p_Kill();
		}
		if(t_x4<0 || t_y4<0 || t_x4>t_w || t_y4>t_h){
			p_Kill();
		}
		if(bb_agaw.g_plr[86]==0.0f){
			if(bb_agaw.g_kdis[0]==m_KeyRepeat){
				// A cell is erased when leaving it, so going back the way you came lands on a 0
				// and ends the round.
				if(bb_agaw.g_grid[t_y4*32+t_x4]==1.0f){
					bb_agaw.g_grid[t_y4*32+t_x4]=0.0f;
				}
				bb_agaw.g_plr[2]=bb_agaw.g_plr[2]-1.0f;
				bb_agaw.g_PlaySFX(2,-1.0f,1.0f,0.0f);
			}
			if(bb_agaw.g_kdis[3]==m_KeyRepeat){
				if(bb_agaw.g_grid[t_y4*32+t_x4]==1.0f){
					bb_agaw.g_grid[t_y4*32+t_x4]=0.0f;
				}
				bb_agaw.g_plr[1]=bb_agaw.g_plr[1]-1.0f;
				bb_agaw.g_PlaySFX(2,-1.0f,1.0f,0.0f);
			}
			if(bb_agaw.g_kdis[5]==m_KeyRepeat){
				if(bb_agaw.g_grid[t_y4*32+t_x4]==1.0f){
					bb_agaw.g_grid[t_y4*32+t_x4]=0.0f;
				}
				bb_agaw.g_plr[1]=bb_agaw.g_plr[1]+1.0f;
				bb_agaw.g_PlaySFX(2,-1.0f,1.0f,0.0f);
			}
			if(bb_agaw.g_kdis[8]==m_KeyRepeat){
				if(bb_agaw.g_grid[t_y4*32+t_x4]==1.0f){
					bb_agaw.g_grid[t_y4*32+t_x4]=0.0f;
				}
				bb_agaw.g_plr[2]=bb_agaw.g_plr[2]+1.0f;
				bb_agaw.g_PlaySFX(2,-1.0f,1.0f,0.0f);
			}
		}
		return 0;
	}
	/**
	 * Flap from the left pad (columns 0 and 1) to the right pad (columns w-1 and w) along the
	 * bottom, avoiding the top row and 3*level+1 isolated obstacles. plr[4] is the fall speed: it
	 * grows 0.075 per frame up to 0.8, the player drops speed*0.3 rows per frame, and a flap sets
	 * it to -1.
	 */
	public final int p_Game_Balloon(){
		int t_w=bb_agaw.g_jscrw/32;
		int t_h=bb_agaw.g_jscrh/32;
		m_KeyRepeat=12;
		bb_agaw.g_ResetDraw();
		bb_agaw.g_SeedRnd(bb_app.g_Millisecs());
		if(bb_agaw.g_plr[85]==-1.0f){
			bb_agaw.g_plr[2]=t_h-2;
			bb_agaw.g_plr[4]=0.0f;
			bb_agaw.g_plr[1]=1.0f;
			bb_agaw.g_plr[85]=1.0f;
			bb_agaw.g_plr[86]=0.0f;
			// Obstacles need all four neighbours free, sit in columns 2 to w-2 and rows 1 to h,
			// and are rechosen until they fit.
			for(int t_n=0;t_n<=3.0f*bb_agaw.g_plr[93];t_n=t_n+1){
				int t_x;
				int t_y;
				do{
					t_x=bb_agaw.g_Rand(2.0f,t_w-2);
					t_y=bb_agaw.g_Rand(1.0f,t_h);
					if(bb_agaw.g_grid[t_y*32+(t_x-1)]==1.0f){
						t_x=0;
					}
					if(bb_agaw.g_grid[t_y*32+(t_x+1)]==1.0f){
						t_x=0;
					}
					if(bb_agaw.g_grid[(t_y-1)*32+t_x]==1.0f){
						t_x=0;
					}
					if(bb_agaw.g_grid[(t_y+1)*32+t_x]==1.0f){
						t_x=0;
					}
					if(t_x>0){
						bb_agaw.g_grid[t_y*32+t_x]=1.0f;
						break;
					}
				}while(true);
			}
		}
		// plr[0] counts 0 to 2 in steps of 0.2, so the player frame alternates 0 and 1 every 5
		// frames.
		bb_agaw.g_plr[0]=bb_agaw.g_plr[0]+0.2f;
		if(bb_agaw.g_plr[0]>=2.0f){
			bb_agaw.g_plr[0]=0.0f;
		}
		p_CPC((int)(bb_agaw.g_plr[1]),(int)(bb_agaw.g_plr[2]),(int)(bb_agaw.g_plr[0]));
		if(bb_agaw.g_plr[4]<0.8f){
			bb_agaw.g_plr[4]=bb_agaw.g_plr[4]+0.075f;
		}
		if(bb_agaw.g_plr[86]==0.0f){
			bb_agaw.g_plr[2]=bb_agaw.g_plr[2]+bb_agaw.g_plr[4]*0.3f;
		}
		// Rising above row 1, into the row of frame 7 cells along the top, ends the round; falling
		// below row h does too.
		if(bb_agaw.g_plr[2]<1.0f){
			p_Kill();
		}
		// Over the left pad the player rests on row h-2; landing over the right pad wins.
		if(bb_agaw.g_plr[1]<2.0f && bb_agaw.g_plr[2]>t_h-2){
			bb_agaw.g_plr[2]=t_h-2;
			bb_agaw.g_plr[4]=0.0f;
		}
		if(bb_agaw.g_plr[1]>t_w-2 && bb_agaw.g_plr[2]>t_h-2){
			bb_agaw.g_plr[2]=t_h-2;
			p_Win(0);
			bb_agaw.g_plr[4]=0.0f;
		}
		if(bb_agaw.g_plr[2]>t_h){
			p_Kill();
		}
		p_CPC(0,t_h-1,19);
		p_CPC(1,t_h-1,19);
		p_CPC(1,t_h,19);
		p_CPC(0,t_h,19);
		p_CPC(t_w-1,t_h-1,20);
		p_CPC(t_w,t_h-1,20);
		p_CPC(t_w-1,t_h,20);
		p_CPC(t_w,t_h,20);
		for(int t_x2=0;t_x2<=t_w;t_x2=t_x2+1){
			p_CPC(t_x2,0,7);
		}
		for(int t_x3=0;t_x3<=t_w;t_x3=t_x3+1){
			for(int t_y2=0;t_y2<=t_h;t_y2=t_y2+1){
				if(bb_agaw.g_grid[t_y2*32+t_x3]==1.0f){
					p_CPC(t_x3,t_y2,7);
					if((int)(bb_agaw.g_plr[1])==t_x3 && (int)(bb_agaw.g_plr[2])==t_y2){
						p_Kill();
					}
				}
			}
		}
		if(bb_agaw.g_plr[86]==0.0f){
			if(bb_agaw.g_kdis[5]==8){
				bb_agaw.g_plr[1]=bb_agaw.g_plr[1]+1.0f;
			}
			if(bb_agaw.g_kdis[3]==8){
				bb_agaw.g_plr[1]=bb_agaw.g_plr[1]-1.0f;
			}
			if(bb_agaw.g_kdis[10]==8 || bb_agaw.g_kdis[0]==8){
				bb_agaw.g_plr[4]=-1.0f;
				bb_agaw.g_PlaySFX(2,-1.0f,1.0f,0.0f);
			}
			if(bb_agaw.g_plr[1]<0.0f){
				bb_agaw.g_plr[1]=0.0f;
			}
			if(bb_agaw.g_plr[1]>t_w){
				bb_agaw.g_plr[1]=t_w;
			}
		}
		return 0;
	}
	/**
	 * Hover between walls closing in from both sides until the timer ends. obj[y] and obj[50+y]
	 * hold the left and right wall cell of row y; before shuffling, row y starts at column
	 * -(y*gap) on the left and y*gap+2*w on the right, with gap 6-level.
	 */
	public final int p_Game_Thrust(){
		int t_w=bb_agaw.g_jscrw/32;
		int t_h=bb_agaw.g_jscrh/32;
		bb_agaw.g_ResetDraw();
		bb_agaw.g_SeedRnd(bb_app.g_Millisecs());
		if(bb_agaw.g_plr[85]==-1.0f){
			bb_agaw.g_plr[1]=t_w/2;
			bb_agaw.g_plr[2]=t_h/2;
			bb_agaw.g_plr[4]=0.0f;
			bb_agaw.g_plr[6]=45.0f;
			bb_agaw.g_plr[5]=1.0f;
			bb_agaw.g_plr[85]=1.0f;
			bb_agaw.g_plr[86]=0.0f;
			int t_gap=(int)(6.0f-bb_agaw.g_plr[93]);
			for(int t_y=0;t_y<=t_h;t_y=t_y+1){
				bb_agaw.g_obj[t_y]=-(float)(t_y*t_gap);
				bb_agaw.g_obj[t_y+50]=t_y*t_gap+t_w*2;
			}
			// Start values are swapped between random rows, so the order in which rows close in
			// changes each round while the set of delays stays the same.
			for(int t_y2=0;t_y2<=t_h;t_y2=t_y2+1){
				int t_x=bb_agaw.g_Rand(0.0f,t_h);
				int t_i=(int)(bb_agaw.g_obj[t_y2]);
				bb_agaw.g_obj[t_y2]=bb_agaw.g_obj[t_x];
				bb_agaw.g_obj[t_x]=t_i;
				t_x=bb_agaw.g_Rand(0.0f,t_h);
				int t_i2=(int)(bb_agaw.g_obj[t_y2+50]);
				bb_agaw.g_obj[t_y2+50]=bb_agaw.g_obj[t_x+50];
				bb_agaw.g_obj[t_x+50]=t_i2;
			}
		}
		if(bb_agaw.g_plr[82]<2.0f){
			p_Win(75);
		}
		for(int t_y3=0;t_y3<=t_h;t_y3=t_y3+1){
			if(bb_agaw.g_plr[86]==0.0f){
				// Walls move 0.11*speed columns per frame; at speed 1 a left block 15 columns out
				// takes about 136 frames to reach column 0.
				bb_agaw.g_obj[t_y3]=bb_agaw.g_obj[t_y3]+0.11f*bb_agaw.g_plr[92];
				bb_agaw.g_obj[t_y3+50]=bb_agaw.g_obj[t_y3+50]-0.11f*bb_agaw.g_plr[92];
			}
			p_CPC((int)(bb_agaw.g_obj[t_y3]),t_y3,7);
			p_CPC((int)(bb_agaw.g_obj[t_y3+50]),t_y3,7);
			int t_x2=(int)(bb_agaw.g_obj[t_y3]);
			if((int)(bb_agaw.g_plr[1])==t_x2 && (int)(bb_agaw.g_plr[2])==t_y3){
				p_Kill();
			}
			t_x2=(int)(bb_agaw.g_obj[t_y3+50]);
			if((int)(bb_agaw.g_plr[1])==t_x2 && (int)(bb_agaw.g_plr[2])==t_y3){
				p_Kill();
			}
		}
		// plr[5] holds the player still until it is 0: that happens 45 frames in through the
		// plr[6] countdown, or earlier when the thrust key is released (state 2) and pressed
		// again. While it is 0, holding key 0 or 10 changes plr[4] by -0.1 per frame and releasing
		// by +0.1, within -1 to 1.
		bb_agaw.g_plr[6]=bb_agaw.g_plr[6]-1.0f;
		if(bb_agaw.g_plr[6]<0.0f && bb_agaw.g_plr[5]>0.0f){
			bb_agaw.g_plr[5]=0.0f;
		}
		if(bb_agaw.g_plr[86]==0.0f){
			int t_i3;
			if(bb_agaw.g_PlayKey(0,-2)==0.0f && bb_agaw.g_PlayKey(10,-2)==0.0f){
				t_i3=0;
			}else{
				t_i3=1;
			}
			if(t_i3==0 && bb_agaw.g_plr[5]==1.0f){
				bb_agaw.g_plr[5]=2.0f;
			}
			if(t_i3!=0 && bb_agaw.g_plr[5]==2.0f){
				bb_agaw.g_plr[5]=0.0f;
			}
			if(bb_agaw.g_plr[5]==0.0f){
				if(t_i3!=0){
					bb_agaw.g_plr[4]=bb_agaw.g_plr[4]-0.1f;
				}
				if(t_i3==0){
					bb_agaw.g_plr[4]=bb_agaw.g_plr[4]+0.1f;
				}
				if(bb_agaw.g_plr[4]<-1.0f){
					bb_agaw.g_plr[4]=-1.0f;
				}
				if(bb_agaw.g_plr[4]>1.0f){
					bb_agaw.g_plr[4]=1.0f;
				}
			}
			// The player moves plr[4]*0.15 rows per frame; going above row 0 or below row h ends
			// the round.
			bb_agaw.g_plr[2]=bb_agaw.g_plr[2]+bb_agaw.g_plr[4]*0.15f;
			if(bb_agaw.g_plr[2]<0.0f){
				bb_agaw.g_plr[2]=0.0f;
				p_Kill();
			}
			if(bb_agaw.g_plr[2]>t_h){
				bb_agaw.g_plr[2]=t_h;
				p_Kill();
			}
		}
		p_CPC((int)(bb_agaw.g_plr[1]),(int)(bb_agaw.g_plr[2]),8);
		return 0;
	}
	/**
	 * Find a hidden gem under a field of covered cells; each covered cell stepped on turns into a
	 * hint toward the gem, and uncovering the gem itself wins. Columns run t_l to t_r and rows 2
	 * to h-2; the gem is at plr[11], plr[12].
	 */
	public final int p_Game_Hunt(){
		int t_w=bb_agaw.g_jscrw/32;
		int t_h=bb_agaw.g_jscrh/32;
		bb_agaw.g_ResetDraw();
		bb_agaw.g_SeedRnd(bb_app.g_Millisecs());
		int t_l=8;
		int t_r=t_w-8;
		// Widens the field one column at a time, left first, at most three times per side, until
		// it spans at least 8. Example: jscrw 640 gives w 20 and columns 8 to 12, then 7-12, 7-13,
		// 6-13 and 6-14, stopping at a span of 8.
		if(t_r-t_l<8){
			t_l=t_l-1;
		}
		if(t_r-t_l<8){
			t_r=t_r+1;
		}
		if(t_r-t_l<8){
			t_l=t_l-1;
		}
		if(t_r-t_l<8){
			t_r=t_r+1;
		}
		if(t_r-t_l<8){
			t_l=t_l-1;
		}
		if(t_r-t_l<8){
			t_r=t_r+1;
		}
		if(bb_agaw.g_plr[85]==-1.0f){
			bb_agaw.g_plr[85]=1.0f;
			bb_agaw.g_plr[86]=0.0f;
			bb_agaw.g_plr[1]=t_w/2;
			bb_agaw.g_plr[2]=t_h/2;
			bb_agaw.g_plr[11]=bb_agaw.g_Rand(t_l,t_r);
			bb_agaw.g_plr[12]=bb_agaw.g_Rand(2.0f,t_h-2);
			for(int t_x=t_l;t_x<=t_r;t_x=t_x+1){
				for(int t_y=2;t_y<=t_h-2;t_y=t_y+1){
					bb_agaw.g_grid[t_y*32+t_x]=1.0f;
				}
			}
		}
		for(int t_x2=t_l;t_x2<=t_r;t_x2=t_x2+1){
			for(int t_y2=2;t_y2<=t_h-2;t_y2=t_y2+1){
				if(bb_agaw.g_grid[t_y2*32+t_x2]==1.0f){
					p_CPC(t_x2,t_y2,25);
				}
				if(bb_agaw.g_grid[t_y2*32+t_x2]==2.0f){
					p_CPC(t_x2,t_y2,21);
				}
				if(bb_agaw.g_grid[t_y2*32+t_x2]==3.0f){
					p_CPC(t_x2,t_y2,22);
				}
				if(bb_agaw.g_grid[t_y2*32+t_x2]==4.0f){
					p_CPC(t_x2,t_y2,23);
				}
				if(bb_agaw.g_grid[t_y2*32+t_x2]==5.0f){
					p_CPC(t_x2,t_y2,24);
				}
				// Value 6 marks the uncovered gem; drawing it calls p_Win, so the win lands on the
				// frame after the reveal.
				if(bb_agaw.g_grid[t_y2*32+t_x2]==6.0f){
					p_CPC(t_x2,t_y2,6);
					p_Win(0);
				}
			}
		}
		p_CPC((int)(bb_agaw.g_plr[1]),(int)(bb_agaw.g_plr[2]),1);
		if(bb_agaw.g_plr[86]==0.0f){
			if(bb_agaw.g_kdis[0]==8){
				bb_agaw.g_plr[2]=bb_agaw.g_plr[2]-1.0f;
				bb_agaw.g_PlaySFX(2,-1.0f,1.0f,0.0f);
			}
			if(bb_agaw.g_kdis[5]==8){
				bb_agaw.g_plr[1]=bb_agaw.g_plr[1]+1.0f;
				bb_agaw.g_PlaySFX(2,-1.0f,1.0f,0.0f);
			}
			if(bb_agaw.g_kdis[8]==8){
				bb_agaw.g_plr[2]=bb_agaw.g_plr[2]+1.0f;
				bb_agaw.g_PlaySFX(2,-1.0f,1.0f,0.0f);
			}
			if(bb_agaw.g_kdis[3]==8){
				bb_agaw.g_plr[1]=bb_agaw.g_plr[1]-1.0f;
				bb_agaw.g_PlaySFX(2,-1.0f,1.0f,0.0f);
			}
			int t_y=(int)(bb_agaw.g_plr[2]);
			int t_x3=(int)(bb_agaw.g_plr[1]);
			if(bb_agaw.g_grid[t_y*32+t_x3]==1.0f){
				// Reveal a hint arrow pointing roughly toward the hidden gem
				int t_s=0;
				do{
					// Hints 3, 4, 5 and 2 mean the gem lies right, below, left or above. Each try
					// gives every true direction a 20 percent chance and later ones override
					// earlier ones; on the gem cell none holds and 6 is set, and the loop retries
					// until some value is set.
					if(bb_agaw.g_plr[1]<bb_agaw.g_plr[11] && bb_random.g_Rnd2(0.0f,10.0f)<2.0f){
						t_s=3;
					}
					if(bb_agaw.g_plr[2]<bb_agaw.g_plr[12] && bb_random.g_Rnd2(0.0f,10.0f)<2.0f){
						t_s=4;
					}
					if(bb_agaw.g_plr[1]>bb_agaw.g_plr[11] && bb_random.g_Rnd2(0.0f,10.0f)<2.0f){
						t_s=5;
					}
					if(bb_agaw.g_plr[2]>bb_agaw.g_plr[12] && bb_random.g_Rnd2(0.0f,10.0f)<2.0f){
						t_s=2;
					}
					if(bb_agaw.g_plr[1]==bb_agaw.g_plr[11] && bb_agaw.g_plr[2]==bb_agaw.g_plr[12]){
						t_s=6;
					}
					if(t_s>0){
						bb_agaw.g_grid[t_y*32+t_x3]=t_s;
						break;
					}
				}while(true);
			}
			if(bb_agaw.g_plr[1]<t_l){
				bb_agaw.g_plr[1]=t_l;
			}
			if(bb_agaw.g_plr[2]<2.0f){
				bb_agaw.g_plr[2]=2.0f;
			}
			if(bb_agaw.g_plr[1]>t_r){
				bb_agaw.g_plr[1]=t_r;
			}
			if(bb_agaw.g_plr[2]>t_h-2){
				bb_agaw.g_plr[2]=t_h-2;
			}
		}
		return 0;
	}
	/**
	 * Putting round reachable only through m_TestGame, since the bag yields ids 1 to 14. The ball
	 * is at plr[1], plr[2] and the hole at plr[11], plr[12], more than 2 cells apart on both axes;
	 * the aim plr[5] is in degrees, 0 pointing up.
	 */
	public final int p_Game_PuttPutt(){
		int t_w=bb_agaw.g_jscrw/32;
		int t_h=bb_agaw.g_jscrh/32;
		bb_agaw.g_ResetDraw();
		bb_agaw.g_SeedRnd(bb_app.g_Millisecs());
		if(bb_agaw.g_plr[85]==-1.0f){
			bb_agaw.g_plr[85]=1.0f;
			bb_agaw.g_plr[86]=0.0f;
			bb_agaw.g_plr[1]=bb_agaw.g_Rand(1.0f,t_w-2);
			bb_agaw.g_plr[2]=bb_agaw.g_Rand(3.0f,t_h-1);
			do{
				bb_agaw.g_plr[11]=bb_agaw.g_Rand(1.0f,t_w-2);
				bb_agaw.g_plr[12]=bb_agaw.g_Rand(3.0f,t_h-1);
				if(bb_math.g_Abs2(bb_agaw.g_plr[11]-bb_agaw.g_plr[1])>2.0f && bb_math.g_Abs2(bb_agaw.g_plr[12]-bb_agaw.g_plr[2])>2.0f){
					// atan2 of (ball x minus hole x, hole y minus ball y) points the aim marker
					// away from the hole, and shots go the opposite way (aim+180), so the first
					// shot heads at the hole, off by g_Rand(-8,8)*level degrees.
					bb_agaw.g_plr[5]=(float)(Math.atan2(bb_agaw.g_plr[1]-bb_agaw.g_plr[11],bb_agaw.g_plr[12]-bb_agaw.g_plr[2])*bb_std_lang.R2D)+bb_agaw.g_Rand(-8.0f,8.0f)*bb_agaw.g_plr[93];
					break;
				}
			}while(true);
		}
		p_CPC((int)(bb_agaw.g_plr[11]),(int)(bb_agaw.g_plr[12]),12);
		p_CPC((int)(bb_agaw.g_plr[1]),(int)(bb_agaw.g_plr[2]),13);
		// Within 1.5 cells on both axes the ball snaps into the hole and the round is won.
		if(bb_math.g_Abs2(bb_agaw.g_plr[11]-bb_agaw.g_plr[1])<1.5f && bb_math.g_Abs2(bb_agaw.g_plr[12]-bb_agaw.g_plr[2])<1.5f){
			bb_agaw.g_plr[1]=bb_agaw.g_plr[11];
			bb_agaw.g_plr[2]=bb_agaw.g_plr[12];
			p_Win(0);
		}
		int t_x=(int)(bb_agaw.g_plr[1]+(float)(Math.sin(bb_agaw.g_plr[5]*bb_std_lang.D2R))*1.5f);
		int t_y=(int)(bb_agaw.g_plr[2]-(float)(Math.cos(bb_agaw.g_plr[5]*bb_std_lang.D2R))*1.5f);
		if(bb_agaw.g_plr[4]==0.0f && bb_agaw.g_plr[86]==0.0f){
			p_CPC(t_x,t_y,1);
		}
		if(bb_agaw.g_PlayKey(3,-2)!=0.0f){
			// Java's % keeps the sign, so the angle may go negative; sin and cos give the same
			// result either way.
			bb_agaw.g_plr[5]=(bb_agaw.g_plr[5]-5.0f)%360.0f;
		}
		if(bb_agaw.g_PlayKey(5,-2)!=0.0f){
			bb_agaw.g_plr[5]=(bb_agaw.g_plr[5]+5.0f)%360.0f;
		}
		// A shot starts at power 1.5 and loses 0.03 per frame while moving power*0.4 cells per
		// frame, so it lasts 50 frames and covers about 15 cells unless a wall clamps it.
		if(bb_agaw.g_kdis[10]==8){
			bb_agaw.g_plr[3]=bb_agaw.g_plr[5]+180.0f;
			bb_agaw.g_plr[4]=1.5f;
		}
		if(bb_agaw.g_plr[4]>0.0f && bb_agaw.g_plr[86]==0.0f){
			bb_agaw.g_plr[1]=bb_agaw.g_plr[1]+(float)(Math.sin(bb_agaw.g_plr[3]*bb_std_lang.D2R))*bb_agaw.g_plr[4]*0.4f;
			bb_agaw.g_plr[2]=bb_agaw.g_plr[2]-(float)(Math.cos(bb_agaw.g_plr[3]*bb_std_lang.D2R))*bb_agaw.g_plr[4]*0.4f;
			if(bb_agaw.g_plr[1]<1.0f){
				bb_agaw.g_plr[1]=1.0f;
			}
			if(bb_agaw.g_plr[2]<1.0f){
				bb_agaw.g_plr[2]=1.0f;
			}
			if(bb_agaw.g_plr[1]>t_w-1){
				bb_agaw.g_plr[1]=t_w-1;
			}
			if(bb_agaw.g_plr[2]>t_h-1){
				bb_agaw.g_plr[2]=t_h-1;
			}
			bb_agaw.g_plr[4]=bb_agaw.g_plr[4]-0.03f;
			if(bb_agaw.g_plr[4]<0.0f){
				bb_agaw.g_plr[4]=0.0f;
			}
		}
		return 0;
	}
	/**
	 * Runs for any other id: it only marks the round as started, so the timer is the only way the
	 * round ends, through p_Kill.
	 */
	public final int p_Game_Skel(){
		bb_agaw.g_ResetDraw();
		bb_agaw.g_SeedRnd(bb_app.g_Millisecs());
		if(bb_agaw.g_plr[85]==-1.0f){
			bb_agaw.g_plr[85]=1.0f;
			bb_agaw.g_plr[86]=0.0f;
		}
		return 0;
	}
	/**
	 * Caption of the current round, shown in the centre after the wipe and in the top-left corner.
	 */
	String m_Caption="";
	/**
	 * Prepares the wipe into the next round: takes the caption for the upcoming id in plr[84],
	 * picks the wipe direction plr[76] (1 horizontal bands, 2 vertical), restarts the wipe at -128
	 * and chooses the next background colour in plr[87..89], copying the old one to plr[97..99]
	 * first.
	 */
	public final int p_NewGamePlz(){
		bb_agaw.g_SeedRnd(bb_app.g_Millisecs());
		m_Caption=m_Cap[(int)(bb_agaw.g_plr[84])];
		bb_agaw.g_plr[76]=bb_agaw.g_Rand(1.0f,2.0f);
		bb_agaw.g_plr[75]=-128.0f;
		bb_agaw.g_plr[97]=bb_agaw.g_plr[87];
		bb_agaw.g_plr[98]=bb_agaw.g_plr[88];
		bb_agaw.g_plr[99]=bb_agaw.g_plr[89];
		// Pick a new dark background colour that differs from the current one
		do{
			// Each channel is g_Rand's whole-number result times 90; a sum under 100 keeps the
			// colour dark, and it must differ from the current background in plr[77..79].
			bb_agaw.g_plr[87]=bb_agaw.g_Rand(0.0f,1.0f)*90.0f;
			bb_agaw.g_plr[88]=bb_agaw.g_Rand(0.0f,1.0f)*90.0f;
			bb_agaw.g_plr[89]=bb_agaw.g_Rand(0.0f,1.0f)*90.0f;
			if((bb_agaw.g_plr[87]!=bb_agaw.g_plr[77] || bb_agaw.g_plr[88]!=bb_agaw.g_plr[78] || bb_agaw.g_plr[89]!=bb_agaw.g_plr[79]) && bb_agaw.g_plr[87]+bb_agaw.g_plr[88]+bb_agaw.g_plr[89]<100.0f){
				break;
			}
		}while(true);
		return 0;
	}
	/**
	 * One frame of a run in mode 10: key repeat, the wipe, round setup when the wipe ends, the
	 * current game, then timer and outcome handling. Games read the repeat counters filled at the
	 * top, and the timer is decremented only after the game has run.
	 */
	public final int p_Game_Loop(){
		bb_agaw.g_SetCLSCol((int)(bb_agaw.g_plr[77]),(int)(bb_agaw.g_plr[78]),(int)(bb_agaw.g_plr[79]),1.0f);
		p_AddGlitch();
		// Repeat counters for keys 3, 5, 0, 8 and 10: a released key zeroes its counter; while
		// held it counts down and reloads to m_KeyRepeat on reaching 0. Games act when it equals
		// the reload value, on the press frame and then every m_KeyRepeat frames, e.g. every 8
		// frames, 7.5 times a second at 60 updates per second.
		if(bb_agaw.g_PlayKey(3,-2)==0.0f){
			bb_agaw.g_kdis[3]=0;
		}
		if(bb_agaw.g_kdis[3]>0){
			bb_agaw.g_kdis[3]=bb_agaw.g_kdis[3]-1;
		}
		if(bb_agaw.g_PlayKey(3,-2)!=0.0f && bb_agaw.g_kdis[3]==0){
			bb_agaw.g_kdis[3]=m_KeyRepeat;
		}
		if(bb_agaw.g_PlayKey(5,-2)==0.0f){
			bb_agaw.g_kdis[5]=0;
		}
		if(bb_agaw.g_kdis[5]>0){
			bb_agaw.g_kdis[5]=bb_agaw.g_kdis[5]-1;
		}
		if(bb_agaw.g_PlayKey(5,-2)!=0.0f && bb_agaw.g_kdis[5]==0){
			bb_agaw.g_kdis[5]=m_KeyRepeat;
		}
		if(bb_agaw.g_PlayKey(0,-2)==0.0f){
			bb_agaw.g_kdis[0]=0;
		}
		if(bb_agaw.g_kdis[0]>0){
			bb_agaw.g_kdis[0]=bb_agaw.g_kdis[0]-1;
		}
		if(bb_agaw.g_PlayKey(0,-2)!=0.0f && bb_agaw.g_kdis[0]==0){
			bb_agaw.g_kdis[0]=m_KeyRepeat;
		}
		if(bb_agaw.g_PlayKey(8,-2)==0.0f){
			bb_agaw.g_kdis[8]=0;
		}
		if(bb_agaw.g_kdis[8]>0){
			bb_agaw.g_kdis[8]=bb_agaw.g_kdis[8]-1;
		}
		if(bb_agaw.g_PlayKey(8,-2)!=0.0f && bb_agaw.g_kdis[8]==0){
			bb_agaw.g_kdis[8]=m_KeyRepeat;
		}
		if(bb_agaw.g_PlayKey(10,-2)==0.0f){
			bb_agaw.g_kdis[10]=0;
		}
		if(bb_agaw.g_kdis[10]>0){
			bb_agaw.g_kdis[10]=bb_agaw.g_kdis[10]-1;
		}
		if(bb_agaw.g_PlayKey(10,-2)!=0.0f && bb_agaw.g_kdis[10]==0){
			bb_agaw.g_kdis[10]=m_KeyRepeat;
		}
		// Reset after the counters are loaded, so a game wanting another repeat must set it again
		// each frame, and its value takes effect on the next frame's reload.
		m_KeyRepeat=8;
		// The wipe runs until plr[75] covers the screen plus 256 px, in steps of a 24th of the
		// screen: width for direction 1, height for 2. On a 640 px wide screen direction 1 takes
		// 1024/26, about 40 frames.
		int t_m=bb_agaw.g_jscrw+256;
		if(bb_agaw.g_plr[76]==2.0f){
			t_m=bb_agaw.g_jscrh+256;
		}
		int t_step=bb_agaw.g_jscrh/24;
		if(bb_agaw.g_plr[76]==1.0f){
			t_step=bb_agaw.g_jscrw/24;
		}
		bb_agaw.g_plr[75]=bb_agaw.g_plr[75]+t_step;
		// 37171 is the value meaning the wipe is over and the round is live; the cap keeps it
		// there while the additions continue.
		if(bb_agaw.g_plr[75]>37171.0f){
			bb_agaw.g_plr[75]=37171.0f;
		}
		// Transition finished: set up the next micro game
		if(bb_agaw.g_plr[75]>=t_m && bb_agaw.g_plr[75]<37171.0f){
			bb_agaw.g_plr[75]=37171.0f;
			bb_agaw.g_plr[76]=0.0f;
			// Level plr[93] is the game type in difficulty runs 1 to 3; single-game runs cycle it
			// 1, 2, 3, 1 through plr[94].
			bb_agaw.g_plr[93]=bb_agaw.g_AGAW_GameType;
			if(bb_agaw.g_AGAW_GameType>3){
				bb_agaw.g_plr[94]=bb_agaw.g_plr[94]+1.0f;
				if(bb_agaw.g_plr[94]==4.0f){
					bb_agaw.g_plr[94]=1.0f;
				}
				bb_agaw.g_plr[93]=bb_agaw.g_plr[94];
			}
			bb_agaw.g_ResetGrid();
			bb_agaw.g_ResetObjs();
			// Clears plr[0..49] and plr[100..400] but keeps 50 to 99, which hold the run: score,
			// timers, game ids, colours, speed and level. Setting plr[85] to -1 below tells the
			// game function to set itself up on its next call.
			for(t_m=0;t_m<=49;t_m=t_m+1){
				bb_agaw.g_plr[t_m]=0.0f;
			}
			for(t_m=100;t_m<=400;t_m=t_m+1){
				bb_agaw.g_plr[t_m]=0.0f;
			}
			// The round gets the time stored last round and the next gets less: 5 per difficulty
			// step for types 1 to 3 (type 2 gives 659, 649, 639 and so on) or 15 for single-game
			// types, floored at 360 frames (6 seconds) except type 17, which loses 45 per round
			// with no floor.
			bb_agaw.g_plr[82]=bb_agaw.g_plr[83];
			bb_agaw.g_plr[91]=bb_agaw.g_plr[91]+0.05f;
			if(bb_agaw.g_AGAW_GameType<4){
				bb_agaw.g_plr[83]=bb_agaw.g_plr[83]-bb_agaw.g_AGAW_GameType*5;
			}
			if(bb_agaw.g_AGAW_GameType>3){
				bb_agaw.g_plr[83]=bb_agaw.g_plr[83]-15.0f;
			}
			if(bb_agaw.g_AGAW_GameType==17){
				bb_agaw.g_plr[83]=bb_agaw.g_plr[83]-30.0f;
			}
			if(bb_agaw.g_plr[83]<360.0f && bb_agaw.g_AGAW_GameType!=17){
				bb_agaw.g_plr[83]=360.0f;
			}
			// plr[81] becomes the game whose caption was just wiped in, and plr[84] draws the
			// following one from the bag for the next caption.
			bb_agaw.g_plr[81]=bb_agaw.g_plr[84];
			bb_agaw.g_plr[84]=p_NextGame();
			// Speed plr[92] rises 0.01 per round, with another 0.05 for type 10.
			bb_agaw.g_plr[92]=bb_agaw.g_plr[92]+0.01f;
			if(bb_agaw.g_AGAW_GameType==10){
				bb_agaw.g_plr[92]=bb_agaw.g_plr[92]+0.05f;
			}
			bb_agaw.g_plr[85]=-1.0f;
			if(m_TestGame>0){
				bb_agaw.g_plr[81]=m_TestGame;
			}
			bb_agaw.g_plr[77]=bb_agaw.g_plr[87];
			bb_agaw.g_plr[78]=bb_agaw.g_plr[88];
			bb_agaw.g_plr[79]=bb_agaw.g_plr[89];
			bb_agaw.g_AGAW_DrawStyle[11]=bb_agaw.g_plr[87];
			bb_agaw.g_AGAW_DrawStyle[12]=bb_agaw.g_plr[88];
			bb_agaw.g_AGAW_DrawStyle[13]=bb_agaw.g_plr[89];
		}
		bb_agaw.g_SetCol(bb_agaw.g_plr[87],bb_agaw.g_plr[88],bb_agaw.g_plr[89],-100.0f);
		// During the wipe the previous round's game is still called under stripes drawn in the new
		// colour, and plr[95] holds the caption at mid-screen until the wipe ends.
		if(bb_agaw.g_plr[75]<t_m){
			if(bb_agaw.g_plr[76]==1.0f){
				for(int t_y=-128;t_y<=bb_agaw.g_jscrh+128;t_y=t_y+16){
					if(t_y/16 % 2==0){
						// Direction 1: even 16 px bands grow from the left and odd ones from the
						// right; direction 2 does the same with columns from the top and bottom.
						bb_agaw.g_Rect(-128.0f,t_y-0.5f,bb_agaw.g_plr[75],17.0f,0.0f,0.0f);
					}
					if(t_y/16 % 2==1){
						bb_agaw.g_Rect(bb_agaw.g_jscrw+128-bb_agaw.g_plr[75],t_y-0.5f,bb_agaw.g_plr[75],17.0f,0.0f,0.0f);
					}
				}
			}
			if(bb_agaw.g_plr[76]==2.0f){
				for(int t_y2=-128;t_y2<=bb_agaw.g_jscrw+128;t_y2=t_y2+16){
					if(t_y2/16 % 2==0){
						bb_agaw.g_Rect(t_y2-0.5f,-128.0f,17.0f,bb_agaw.g_plr[75],0.0f,0.0f);
					}
					if(t_y2/16 % 2==1){
						bb_agaw.g_Rect(t_y2-0.5f,bb_agaw.g_jscrh+128-bb_agaw.g_plr[75],17.0f,bb_agaw.g_plr[75],0.0f,0.0f);
					}
				}
			}
			bb_agaw.g_plr[95]=bb_agaw.g_jscrh/2;
		}
		// Ids 1 to 14 come from the bag, 61 only through m_TestGame, and any other value, such as
		// 0, runs p_Game_Skel.
		float t_type=bb_agaw.g_plr[81];
		if(t_type==1.0f){
			p_Game_GoRight();
		}else{
			if(t_type==2.0f){
				p_Game_Rocket();
			}else{
				if(t_type==3.0f){
					p_Game_Hurdles();
				}else{
					if(t_type==4.0f){
						p_Game_Spike();
					}else{
						if(t_type==5.0f){
							p_Game_Gems();
						}else{
							if(t_type==6.0f){
								p_Game_MadBomber();
							}else{
								if(t_type==7.0f){
									p_Game_Juggler();
								}else{
									if(t_type==8.0f){
										p_Game_Hirise();
									}else{
										if(t_type==9.0f){
											p_Game_Invade();
										}else{
											if(t_type==10.0f){
												p_Game_Centipede();
											}else{
												if(t_type==11.0f){
													p_Game_Path();
												}else{
													if(t_type==12.0f){
														p_Game_Balloon();
													}else{
														if(t_type==13.0f){
															p_Game_Thrust();
														}else{
															if(t_type==14.0f){
																p_Game_Hunt();
															}else{
																if(t_type==61.0f){
																	p_Game_PuttPutt();
																}else{
																	p_Game_Skel();
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		int t_NewGame=0;
		bb_agaw.g_ResetDraw();
		bb_agaw.g_SetSize(1.5f,-37171.0f);
		bb_agaw.g_Text(bb_agaw.g_jscrw/2,bb_agaw.g_plr[95],m_Caption,1.0f,1.0f,0.0f,0.0f);
		if(bb_agaw.g_plr[95]>-256.0f){
			bb_agaw.g_plr[95]=bb_agaw.g_plr[95]-10.0f;
		}
		// Outcome handling starts only after the wipe. While playing the timer falls 1 per frame
		// and running out loses the round; after a win it drains 15 per frame with g_Gimme(3) each
		// step, so 300 frames left take 20 frames and 20 calls before the next round; a loss calls
		// g_EndGame every frame.
		if(bb_agaw.g_plr[75]==37171.0f){
			if(bb_agaw.g_plr[86]==0.0f){
				bb_agaw.g_plr[82]=bb_agaw.g_plr[82]-1.0f;
				if(bb_agaw.g_plr[82]<0.0f){
					p_Kill();
				}
			}
			if(bb_agaw.g_plr[86]==1.0f){
				if(bb_agaw.g_plr[82]>=0.0f){
					bb_agaw.g_plr[82]=bb_agaw.g_plr[82]-15.0f;
					bb_agaw.g_Gimme(3,-3717.0f,-3717.0f,1);
				}
				if(bb_agaw.g_plr[82]<0.0f){
					t_NewGame=1;
				}
			}
			if(bb_agaw.g_plr[86]==2.0f){
				bb_agaw.g_EndGame(0);
			}
		}
		bb_agaw.g_ResetDraw();
		// Seconds shown are the timer over 60 rounded down, so the 659-frame start shows 10.
		int t_s=(int)(bb_agaw.g_plr[82]/60.0f);
		if(t_s<0){
			t_s=0;
		}
		if(bb_agaw.g_AGAW_ScreenshotMode==0){
			bb_agaw.g_Text(bb_agaw.g_jscrw-48,48.0f,String.valueOf(t_s),1.0f,1.0f,0.0f,0.0f);
			bb_agaw.g_SetSize(0.5f,-37171.0f);
			bb_agaw.g_Text(48.0f,16.0f,m_Caption,0.0f,0.0f,0.0f,0.0f);
		}
		// The next round is prepared after drawing, so this frame still shows the old caption.
		if(t_NewGame==1){
			p_NewGamePlz();
		}
		bb_agaw.g_ShowScores(1,1,0,0,0,0);
		return 0;
	}
	/**
	 * Mode 11 handler: resets the run (score plr[50], speed 1, blue background, 659-frame timers),
	 * fills a new bag, takes the first id into plr[84] and starts its wipe, then moves to mode 10.
	 */
	public final int p_GotoGame(){
		bb_agaw.g_FlushGame(1,1,1);
		bb_agaw.g_plr[1]=bb_agaw.g_jscrw/2-64;
		bb_agaw.g_plr[2]=bb_agaw.g_jscrh/2-64;
		bb_agaw.g_plr[50]=0.0f;
		bb_agaw.g_plr[51]=0.0f;
		bb_agaw.g_plr[91]=bb_agaw.g_AGAW_GameType;
		bb_agaw.g_plr[92]=1.0f;
		bb_agaw.g_plr[77]=0.0f;
		bb_agaw.g_plr[78]=0.0f;
		bb_agaw.g_plr[79]=128.0f;
		bb_agaw.g_plr[87]=0.0f;
		bb_agaw.g_plr[88]=0.0f;
		bb_agaw.g_plr[89]=128.0f;
		// Both timers start at 659, so the first round set up in p_Game_Loop gets 659 and plr[83]
		// is lowered from there.
		bb_agaw.g_plr[82]=659.0f;
		bb_agaw.g_plr[83]=659.0f;
		p_NewBag();
		bb_agaw.g_plr[84]=p_NextGame();
		p_NewGamePlz();
		bb_agaw.g_PlayTune("Glitch",1);
		bb_agaw.g_Goto(10,-1);
		return 0;
	}
	/**
	 * Frame entry point. Sprtup is reset before anything queues a sprite; while AGAW_Loader is
	 * positive only the loading screen runs, otherwise AGAW_OptCred 0 runs the current mode and 1
	 * to 3 run options, credits or name entry. Every frame ends with g_Buffer, an optional forced
	 * score send and g_UpdateAsyncEvents.
	 */
	public final int p_OnUpdate(){
		bb_agaw.g_SeedRnd(bb_app.g_Millisecs());
		// About one frame in five picks a new sheet row for p_DrawGlitch, which makes the game
		// graphics flicker.
		if(bb_random.g_Rnd2(0.0f,10.0f)<2.0f){
			m_flickr=bb_agaw.g_Rand(0.0f,3.0f);
		}
		bb_agaw.g_Sprtup=0;
		bb_agaw.g_ResetDraw();
		bb_agaw.g_UpdateWorld();
		if(bb_agaw.g_AGAW_Loader>0){
			p_LoadScreen();
		}
		if(bb_agaw.g_AGAW_Loader==0){
			// Outside mode 0 the logo slide value is held at -64, so returning to the menu replays
			// the slide.
			if(bb_agaw.g_AGAW_GameMode!=0){
				bb_agaw.g_AGAW_MenuPos[10]=-64;
			}
			if(bb_agaw.g_AGAW_OptCred==0){
				int t_mode=bb_agaw.g_AGAW_GameMode;
				if(t_mode==0){
					p_MainMenu();
				}else{
					if(t_mode==1){
						p_GotoMenu();
					}else{
						if(t_mode==10){
							// A finished run is unpaused so p_Game_Loop keeps running alongside
							// g_GameOver.
							if(bb_agaw.g_AGAW_EndofGame>0){
								bb_agaw.g_AGAW_Paused=0;
							}
							if(bb_agaw.g_AGAW_Paused==0){
								p_Game_Loop();
							}
							bb_agaw.g_InGame();
						}else{
							if(t_mode==11){
								p_GotoGame();
							}
						}
					}
				}
				if(bb_agaw.g_AGAW_EndofGame>0){
					bb_agaw.g_GameOver();
				}
			}
			if(bb_agaw.g_AGAW_OptCred==1){
				bb_agaw.g_Options();
			}
			if(bb_agaw.g_AGAW_OptCred==2){
				bb_agaw.g_Credits();
			}
			if(bb_agaw.g_AGAW_OptCred==3){
				bb_agaw.g_EnterName();
			}
		}
		bb_agaw.g_Buffer();
		// ForceSend sets CanSend itself, so the upload goes out even while an earlier request has
		// not replied.
		if(bb_agaw.g_AGAW_ForceSend==1){
			bb_agaw.g_AGAW_CanSend=1;
			p_SendScores(0);
			bb_agaw.g_AGAW_ForceSend=0;
		}
		bb_asyncevent.g_UpdateAsyncEvents();
		return 0;
	}
	/**
	 * Parses a reply split on { into the online board. After the OnlineScores header, board b (0
	 * to 16) takes 22 fields and entry n 4 of them; with i=b*22+n*4+1 the name is field i+1 and
	 * the score field i+2, stored at slot (b+1)*20+n. Example: b=1, n=2 gives i=31, so fields 32
	 * and 33 fill slot 42. Missing fields give an empty name and 0, and a score that does not
	 * parse gives 0.
	 */
	public final int p_ManageOnline(String t_ftxt){
		bb_agaw.g_AGAW_CanSend=1;
		bb_agaw.g_AGAW_OnlineBoard=1;
		String[] t_bit=bb_std_lang.split(t_ftxt,"{");
		// The header must be the whole first field: a reply such as OnlineScoresX with no { after
		// it passes the 12-character test in p_OnHttpRequestComplete but switches the board off
		// here.
		if(t_bit[0].compareTo("OnlineScores")!=0){
			bb_agaw.g_AGAW_OnlineBoard=0;
		}else{
			for(int t_b=0;t_b<=m_MaxGames+2;t_b=t_b+1){
				for(int t_n=0;t_n<=4;t_n=t_n+1){
					int t_i=t_b*22+t_n*4+1;
					int t_u=(t_b+1)*20+t_n;
					// Scores are trimmed before parsing; names are stored as sent.
					String t_score=t_i+2<t_bit.length?t_bit[t_i+2].trim():"";
					int t_val=0;
					if(t_score.compareTo("")!=0){
						try{
							t_val=Integer.parseInt(t_score);
						}catch(NumberFormatException t_e){
							t_val=0;
						}
					}
					bb_agaw.g_AGAW_OnScore[t_u]=t_val;
					bb_agaw.g_AGAW_OnName[t_u]=t_i+1<t_bit.length?t_bit[t_i+1]:"";
				}
			}
		}
		return 0;
	}
	/**
	 * Only the request from p_GetURL updates WebQueue and WebReceived; any completed request
	 * re-enables sending, and a reply starting with OnlineScores goes to p_ManageOnline.
	 */
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
		if(t_req==m_get_req){
			bb_agaw.g_AGAW_WebQueue=2;
			bb_agaw.g_AGAW_WebReceived=t_req.p_ResponseText();
		}
		bb_agaw.g_AGAW_CanSend=1;
		String t_out=t_req.p_ResponseText();
		if(bb_agaw.g_Left(t_out,12).compareTo("OnlineScores")==0){
			p_ManageOnline(t_out);
		}
	}
}
