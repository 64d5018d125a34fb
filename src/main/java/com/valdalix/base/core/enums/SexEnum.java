/*
 * Sex values with display labels in val; getEnum matches the constant name ignoring case and
 * returns null when nothing matches.
 */
package com.valdalix.base.core.enums;

public enum SexEnum {

    male("男"),
    female("女"),
    unknown("未知");

    public String val;

    SexEnum(String val){
        this.val = val;
    }

    public static SexEnum getEnum(String name){
        for(SexEnum enums:SexEnum.values()){
            if(enums.name().equalsIgnoreCase(name)){
                return enums;
            }
        }
        return null;
    }

}
