package com.torbetia.api.bean.smartcargo.request.builder;

import com.torbetia.api.bean.smartcargo.request.Pickup;

public class PickupBuilder extends ServiceBuilder {

	/**
	 * Only this package or subclasses can create it; all behaviour is inherited.
	 */
	public static class Builder extends ServiceBuilder.Builder {
		private Pickup service = new Pickup();

		/**
		 * Instantiates a new pickup builder.
		 *
		 * @param name
		 *            the name
		 */
		protected Builder(String name) {
			super(name);
		}

	}
}
