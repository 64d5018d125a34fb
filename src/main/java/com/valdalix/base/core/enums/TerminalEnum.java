/*
 * Client terminal kinds, each with a description; isInSet tests membership in a varargs list.
 */
package com.valdalix.base.core.enums;

public enum TerminalEnum {
	WEB_ENTERPRISE("网页企业端"),
	WEB_PERSONAL("网页个人端"),
	MAC("Mac"),
	APP_IOS("IOS"),
	APP_ANDROID("Android");
	private String description;
	TerminalEnum(String description){
		this.description=description;
	}

	/**
	 * An empty list gives false, and a null em matches no entry.
	 */
	public static boolean isInSet(TerminalEnum em, TerminalEnum... sets){
		if(sets.length==0)
			return false;
		for (TerminalEnum set : sets) {
			if(set.equals(em))
				return true;
		}
		return false;
	}
}
