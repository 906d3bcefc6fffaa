/*
 * Holds the string keys that name request fields, from WID and SID through param, m, i, a, os,
 * time, ch, v, t and p, plus two fixed values, Android and H.
 */
package com.zenlenix.f.frame.common;

public class HttpConstant {
	public static final String API_WID     = "WID";
	public static final String API_SID     = "SID";
	public static final String API_PARAM   = "param";

	public static final String API_M       = "m";//模块名
	public static final String API_I       = "i";//类名
	public static final String API_A       = "a";//方法名

	public static final String OS          = "Android";

	public static final String API_OS      = "os";
	public static final String API_TIME    = "time";
	public static final String API_CH      = "ch";
	public static final String API_V       = "v";

	public static final String API_T="t";

	public static final String API_P="p";

	public static final String AUNT_TYPE = "H";
}
