/*
 * Maps Y and N to true and false, with lookups from either a name (ignoring case) or a Boolean.
 */
package com.valdalix.base.core.enums;

public enum YNEnum {
	Y(true),
	N(false);
	private boolean _boolean;
	YNEnum(boolean _boolean){
		this._boolean=_boolean;
	}
	public boolean get(){
		return _boolean;
	}

	public static YNEnum getEnum(String name){
		for(YNEnum enums:YNEnum.values()){
			if(enums.name().equalsIgnoreCase(name)){
				return enums;
			}
		}
		return null;
	}
	/**
	 * compareTo unboxes the argument, so it must not be null.
	 */
	public static YNEnum getEnum(Boolean _boolean){
		for(YNEnum enums:YNEnum.values()){
			if(_boolean.compareTo(enums.get())==0){
				return enums;
			}
		}
		return null;
	}
}
