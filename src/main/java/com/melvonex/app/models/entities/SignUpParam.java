/*
 * Carries sign-up data that Gson serializes under bracketed form-style keys such as "data[email]".
 * It can be made through the public constructor or step by step through Builder, which can also
 * copy an existing param while swapping in a new form id. deviceType is fixed to "android" on
 * every path.
 */
package com.melvonex.app.models.entities;

import com.google.gson.annotations.SerializedName;

public class SignUpParam {
	/**
	 * Final and set in each constructor, so it cannot change once an instance exists.
	 */
	@SerializedName("devicetype")
	public final String deviceType;
	@SerializedName("frm-id")
	public String formId;
	@SerializedName("data[email]")
	public String email;
	@SerializedName("data[username]")
	public String username;
	@SerializedName("data[password]")
	public String password;
	@SerializedName("data[mobile_number]")
	public String mobileNumber;

	// The given device type is ignored; it is always "android".
	public SignUpParam(String ignoredDeviceType, String formId, String email, String username, String password, String mobileNumber) {
		deviceType = "android";
		this.formId = formId;
		this.email = email;
		this.username = username;
		this.password = password;
		this.mobileNumber = mobileNumber;
	}

	/**
	 * Reads formId, email, username, password and mobileNumber from the Builder; any of these
	 * never set on the Builder stays null.
	 */
	private SignUpParam(Builder builder) {
		deviceType = "android";
		formId = builder.formId;
		email = builder.email;
		username = builder.username;
		password = builder.password;
		mobileNumber = builder.mobileNumber;
	}

	public static final class Builder {
		private String deviceType;
		private String formId;
		private String username;
		private String password;
		private String email;
		private String mobileNumber;

		public Builder() {
		}

		// Copies the fields of an existing param, replacing its form id.
		public Builder(SignUpParam param, String formId) {
			deviceType = "android";
			this.formId = formId;
			email = param.email;
			username = param.username;
			password = param.password;
			mobileNumber = param.mobileNumber;
		}

		public Builder deviceType(String val) {
			deviceType = val;
			return this;
		}

		public Builder formId(String val) {
			formId = val;
			return this;
		}

		public Builder username(String val) {
			username = val;
			return this;
		}

		public Builder password(String val) {
			password = val;
			return this;
		}

		public Builder email(String val) {
			email = val;
			return this;
		}

		public Builder mobileNumber(String val) {
			mobileNumber = val;
			return this;
		}

		/**
		 * Each call makes a new SignUpParam from the Builder's current values, so one Builder can
		 * produce several params.
		 */
		public SignUpParam build() {
			return new SignUpParam(this);
		}
	}
}
