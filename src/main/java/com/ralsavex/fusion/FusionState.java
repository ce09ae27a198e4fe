/*
 * Process-wide holder, created in a static initialiser, for the last init status and an
 * initialised flag.
 */
package com.ralsavex.fusion;

final class FusionState {
	private static FusionState instance;
	int initCode;
	boolean initialized;
	private FusionState() {
	}
	
	static {
		instance = new FusionState();
	}
	
	public static FusionState getInstance() {
		return instance;
	}
}
