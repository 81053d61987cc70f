/*
 * Serializes the object to JSON; parsing builds a new instance of the runtime class and passes it
 * to FromObject.
 */
package com.melmetix.MiChat.vo.base;

import com.sj.base_core.util.FastJsonUtils;

import java.io.Serializable;

public class VOBase implements Serializable {
	 
	public void    FromObject(Object object){}
	
	public String toJsonString(){
		return FastJsonUtils.objectToJson(this);
	}	
	
	public void  fromJsonString(String json){
		 FromObject( FastJsonUtils.jsonToObject(json, getClass()));
	}  
}
