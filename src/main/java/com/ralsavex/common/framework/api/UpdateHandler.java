/*
 * Hands a result string posted as a message's obj to the listener on this handler's Looper.
 */
package com.ralsavex.common.framework.api;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ralsavex.common.framework.listener.UpdateListener;

final class UpdateHandler extends Handler {
	final UpdateListener listener;

	UpdateHandler(UpdateListener updatelistener, Looper looper) {
		super(looper);
		listener = updatelistener;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Every message is treated alike; obj must be a String or null, or the cast throws.
		listener.onResult((String) msg.obj);
	}
}
