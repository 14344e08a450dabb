package com.torbetia.api.bean.smartcargo.request.builder;

import com.torbetia.api.bean.smartcargo.request.Delivery;

public class DeliveryBuilder extends ServiceBuilder {

	/**
	 * Instantiates a new delivery builder.
	 *
	 * @param name
	 *            the name
	 * @return the delivery builder
	 */
	public static Builder newInstance(String name) {
		return new Builder(name);
	}

	/**
	 * Only this package or subclasses can create it; setters come from ServiceBuilder.Builder,
	 * and build() returns the Delivery they filled.
	 */
	public static class Builder extends ServiceBuilder.Builder {
		/**
		 * Instantiates a new delivery builder from the parent builder.
		 *
		 * @param name
		 *            the name
		 */
		protected Builder(String name) {
			super(name, new Delivery());
		}

		/**
		 * Builds the delivery, with all that the inherited setters set.
		 *
		 * @return the delivery
		 */
		@Override
		public Delivery build() {
			return (Delivery) super.build();
		}

	}
}
