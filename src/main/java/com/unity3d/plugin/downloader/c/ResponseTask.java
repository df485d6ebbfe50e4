package com.unity3d.plugin.downloader.c;

import android.util.Log;

final class ResponseTask implements Runnable {
	final String data;
	final int responseCode;
	final String signature;
	final k owner; // Outer class reference

	/**
	 * ResponseTask constructor.
	 * @param owner Outer class reference
	 * @param responseCode Response code
	 * @param data Data
	 * @param signature Signature
	 */
	ResponseTask(k owner, int responseCode, String data, String signature) {
		this.owner = owner;
		this.responseCode = responseCode;
		this.data = data;
		this.signature = signature;
	}

	/**
	 * Executes the task.
	 */
	@Override
	public final void run() {
		Log.i("LicenseChecker", "Received response.");
		
		// Acts only while owner.a.i still holds owner.b. Otherwise the response is logged and then
		// dropped.
		if (this.owner.a.i.contains(this.owner.b)) {
			this.owner.a();
			this.owner.b.a(this.owner.a.c, this.responseCode, this.data, this.signature);
			j.access$1700(this.owner.a, this.owner.b);
		}
	}
}
