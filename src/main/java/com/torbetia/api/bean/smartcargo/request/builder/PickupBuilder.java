package com.torbetia.api.bean.smartcargo.request.builder;

import com.torbetia.api.bean.smartcargo.request.Pickup;

public class PickupBuilder extends ServiceBuilder {

	/**
	 * Instantiates a new pickup builder.
	 *
	 * @param name
	 *            the name
	 * @return the pickup builder
	 */
	public static Builder newInstance(String name) {
		return new Builder(name);
	}

	/**
	 * Only this package or subclasses can create it; setters are inherited, and build() returns
	 * the Pickup they filled.
	 */
	public static class Builder extends ServiceBuilder.Builder {
		/**
		 * Instantiates a new pickup builder.
		 *
		 * @param name
		 *            the name
		 */
		protected Builder(String name) {
			super(name, new Pickup());
		}

		/**
		 * Builds the pickup, with all that the inherited setters set.
		 *
		 * @return the pickup
		 */
		@Override
		public Pickup build() {
			return (Pickup) super.build();
		}

	}
}
