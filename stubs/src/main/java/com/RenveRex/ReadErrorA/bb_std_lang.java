package com.RenveRex.ReadErrorA;

/**
 * Stand-in for the translator's language runtime: the string and array helpers and the error call
 * that the translated code uses.
 */
class bb_std_lang{
	public static final float D2R=(float)(Math.PI/180.0);
	public static final float R2D=(float)(180.0/Math.PI);
	public static String[] stringArray(int t_n){
		String[] t_arr=new String[t_n];
		java.util.Arrays.fill(t_arr,"");
		return t_arr;
	}
	public static String replace(String t_str,String t_find,String t_rep){
		return t_str.replace(t_find,t_rep);
	}
	/**
	 * Keeps empty pieces, trailing ones too.
	 */
	public static String[] split(String t_str,String t_sep){
		return t_str.split(java.util.regex.Pattern.quote(t_sep),-1);
	}
	/**
	 * An empty message ends the program; any other is thrown.
	 */
	public static int error(String t_err){
		if(t_err.compareTo("")==0){
			System.exit(0);
		}
		throw new RuntimeException(t_err);
	}
}
