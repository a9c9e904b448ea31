/*
 * Gson model for the reply to the create, delete and update calls, reading the single "Responce
 * Code" JSON key, space included.
 */
package com.alvibex.whatsappgroup.datalayers.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateGroup{

	@SerializedName("Responce Code")
	@Expose
	private String responceCode;

	public String getResponceCode() {
		return responceCode;
	}

	public void setResponceCode(String responceCode) {
		this.responceCode = responceCode;
	}
}
