package com.torbetia.api.bean.smartcargo.request.builder;

import com.torbetia.api.bean.interfaces.IShipment;
import com.torbetia.api.bean.smartcargo.request.Location;
import com.torbetia.api.bean.smartcargo.request.Shipment;

import java.util.ArrayList;
import java.util.List;

public class ShipmentBuilder {

	/**
	 * Instantiates a new shipment builder.
	 *
	 * @param name
	 *            the name
	 * @return the shipment builder
	 */
	public static Builder newInstance(String name) {
		return new Builder(name);
	}

	/**
	 * Like ServiceBuilder.Builder, but for a Shipment with separate pickup and delivery locations,
	 * service times and time windows.
	 */
	public static class Builder {
		private Shipment shipment = new Shipment();
		private List<String> skills = new ArrayList<>();
		private DimensionBuilder.Builder dimensionBuilder = DimensionBuilder.newInstance();
		private TimeWindowBuilder.Builder pickupTimeWindowBuilder = TimeWindowBuilder.newInstance();
		/**
		 * Pickup and delivery windows use separate builders so each side keeps its own list.
		 */
		private TimeWindowBuilder.Builder deliveryTimeWindowBuilder = TimeWindowBuilder.newInstance();

		/**
		 * Instantiates a new builder.
		 *
		 * @param name
		 *            the name
		 */
		protected Builder(String name) {
			shipment.setName(name);
		}

		/**
		 * Sets the pickup location {latitude, longitude}.
		 *
		 * @param lat
		 *            the lat
		 * @param lng
		 *            the lng
		 * @return the builder
		 */
		public Builder setPickupLocation(Double lat, Double lng) {
			// Both coordinates are required; a null throws and leaves any earlier pickup location
			// in place.
			if (lat != null && lng != null) {
				shipment.setPickupLocation(new Location(lat, lng));
				return this;
			}

			throw new IllegalStateException("location cannot be null.");
		}

		/**
		 * Sets the delivery location {latitude, longitude}.
		 *
		 * @param lat
		 *            the lat
		 * @param lng
		 *            the lng
		 * @return the builder
		 */
		public Builder setDeliveryLocation(Double lat, Double lng) {
			// Same rule as the pickup location: a null throws and the earlier delivery location is
			// kept.
			if (lat != null && lng != null) {
				shipment.setDeliveryLocation(new Location(lat, lng));
				return this;
			}

			throw new IllegalStateException("location cannot be null.");
		}

		/**
		 * Adds the pickup time window {latest, earliest}.
		 *
		 * @param latest
		 *            the latest
		 * @param earliest
		 *            the earliest
		 * @return the builder
		 */
		public Builder addPickupTimeWindow(Double latest, Double earliest) {
			// Order is (latest, earliest), passed as given; only the pickup list grows.
			pickupTimeWindowBuilder.addTimeWindow(latest, earliest);
			return this;
		}

		/**
		 * Adds the delivery time window {latest, earliest}.
		 *
		 * @param latest
		 *            the latest
		 * @param earliest
		 *            the earliest
		 * @return the builder
		 */
		public Builder addDeliveryTimeWindow(Double latest, Double earliest) {
			deliveryTimeWindowBuilder.addTimeWindow(latest, earliest);
			return this;
		}

		/**
		 * Adds the dimension.
		 *
		 * @param index
		 *            the index
		 * @param value
		 *            the value
		 * @return the builder
		 */
		public Builder addDimension(Integer index, Integer value) {
			// Dimensions belong to the whole shipment, not to the pickup or delivery side alone.
			dimensionBuilder.addDimension(index, value);
			return this;
		}

		/**
		 * Adds the skill.
		 *
		 * @param skill
		 *            the skill
		 * @return the builder
		 */
		public Builder addSkill(String skill) {
			skills.add(skill);
			return this;
		}

		/**
		 * Sets the pickup service time.
		 *
		 * @param serviceTime
		 *            the service time
		 * @return the builder
		 */
		public Builder setPickupServiceTime(Double serviceTime) {
			shipment.setPickupServiceTime(serviceTime);
			return this;
		}

		/**
		 * Sets the delivery service time.
		 *
		 * @param serviceTime
		 *            the service time
		 * @return the builder
		 */
		public Builder setDeliveryServiceTime(Double serviceTime) {
			shipment.setDeliveryServiceTime(serviceTime);
			return this;
		}

		/**
		 * Builds the {@link Shipment} to solve by the algorithm.
		 *
		 * @return the shipment
		 */
		public IShipment build() {
			// Returns the same Shipment on every call with its lists re-attached; neither location
			// is checked, so either may be unset.
			shipment.setSkills(skills);
			shipment.setDimension(dimensionBuilder.build());
			shipment.setPickupTimeWindow(pickupTimeWindowBuilder.build());
			shipment.setDeliveryTimeWindow(deliveryTimeWindowBuilder.build());
			return shipment;
		}
	}
}
