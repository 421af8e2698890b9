/*
 * A plain bean holding an application's user name, password, provider name and application name.
 * Each field starts as an empty string, but the setters store whatever they are given, including
 * null.
 */
package com.ericsson.services.mms.sdk.vasp.api;

public class MultiMediaApplication {

	private String userName="";
	private String password="";
	private String applicationProviderName="";
	private String applicationName="";

	public final void setUserName(String userName) {
		this.userName=userName;
	}

	public final String getUserName() {
		return userName;
	}

	public final void setPassword(String password) {
		this.password=password;
	}

	public final String getPassword() {
		return password;
	}

	public final void setApplicationProviderName(String providerName) {
		applicationProviderName=providerName;
	}

	public final String getApplicationProviderName() {
		return applicationProviderName;
	}

	public final void setApplicationName(String applicationName) {
		this.applicationName=applicationName;
	}

	public final String getApplicationName() {
		return applicationName;
	}
}
