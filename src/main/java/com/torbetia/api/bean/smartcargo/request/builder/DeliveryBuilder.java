package com.torbetia.api.bean.smartcargo.request.builder;

import com.torbetia.api.bean.smartcargo.request.Delivery;

public class DeliveryBuilder extends ServiceBuilder {

	/**
	 * Only this package or subclasses can create it; setters and build() come from
	 * ServiceBuilder.Builder.
	 */
	public static class Builder extends ServiceBuilder.Builder {
		private Delivery service = new Delivery();

		/**
		 * Instantiates a new delivery builder from the parent builder.
		 *
		 * @param name
		 *            the name
		 */
		protected Builder(String name) {
			super(name);
		}

	}
}
