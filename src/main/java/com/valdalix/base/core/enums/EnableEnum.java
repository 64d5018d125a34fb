/*
 * Enable states, including pending transitions, each holding a display label in val; getEnum and
 * toString use the constant name.
 */
package com.valdalix.base.core.enums;

import java.io.Serializable;

public enum EnableEnum implements Serializable {
    ENABLE("启用"),
    DISABLE("停用"),
    ENABLE_WILL_BE("即将启用"),
    DISABLE_WILL_BE("即将停用");

    public String val;

    EnableEnum(String val){
        this.val = val;
    }

    /**
     * Matches the name ignoring case, e.g. "disable" gives DISABLE; anything else yields null.
     */
    public static EnableEnum getEnum(String stateName){
        for(EnableEnum userState:EnableEnum.values()){
            if(userState.name().equalsIgnoreCase(stateName)){
                return userState;
            }
        }
        return null;
    }


    @Override
    public String toString() {
        return this.name();
    }
}
