/*
 * Holds the full name of the app's dynamic-receiver permission as a string constant.
 */
package com.ixdeto.SurvivalShip;

public final class Manifest {
	public static final class permission {
		public static final String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION = "com.ixdeto.SurvivalShip.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
	}

}
