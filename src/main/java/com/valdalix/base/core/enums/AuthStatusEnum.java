/*
 * Authentication states, each carrying a display label in val; lookup and toString both work on
 * the constant name, not the label.
 */
package com.valdalix.base.core.enums;

import java.io.Serializable;

public enum AuthStatusEnum implements Serializable {
    ILLEGAL("未认证"),
    VERIFIED("已认证"),
    CERT_EXPIRED("认证证件过期");

    public String val;

    AuthStatusEnum(String val){
        this.val = val;
    }

    /**
     * Returns null for null or unmatched input.
     */
    public static AuthStatusEnum getEnum(String stateName){
        for(AuthStatusEnum userState:AuthStatusEnum.values()){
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
