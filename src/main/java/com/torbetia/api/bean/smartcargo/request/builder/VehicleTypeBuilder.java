package com.torbetia.api.bean.smartcargo.request.builder;

import com.torbetia.api.bean.smartcargo.request.VehicleType;

public class VehicleTypeBuilder {

	/**
	 * Instantiates a new vehicle type builder.
	 *
	 * @param id
	 *            the id
	 * @return the vehicle type builder
	 */
	public static VehicleTypeBuilder.Builder newInstance(String id) {
		return new VehicleTypeBuilder.Builder(id);
	}

	/**
	 * Only the id is set at construction; every cost and speed stays unset unless its setter runs.
	 */
	public static class Builder {
		private VehicleType vehicleType = new VehicleType();
		private DimensionBuilder.Builder dimensionBuilder = DimensionBuilder.newInstance();

		/**
		 * Instantiates a new builder.
		 *
		 * @param id
		 *            the id
		 */
		protected Builder(String id) {
			vehicleType.setId(id);
		}

		/**
		 * The cost of traveling a unit distance for the vehicle of this type.
		 *
		 * @param costPerDistance
		 *            the cost per distance
		 * @return the builder
		 */
		public Builder setCostPerDistance(Double costPerDistance) {
			// Values pass through unchecked, so null or negative costs reach the VehicleType as
			// given.
			vehicleType.setCostPerDistance(costPerDistance);
			return this;
		}

		/**
		 * Cost per driving time.
		 *
		 * @param costPerTransportTime
		 *            the cost per transport time
		 * @return the builder
		 */
		public Builder setCostPerTransportTime(Double costPerTransportTime) {
			vehicleType.setCostPerTransportTime(costPerTransportTime);
			return this;
		}

		/**
		 * Cost per service time.
		 *
		 * @param costPerServiceTime
		 *            the cost per service time
		 * @return the builder
		 */
		public Builder setCostPerServiceTime(Double costPerServiceTime) {
			vehicleType.setCostPerServiceTime(costPerServiceTime);
			return this;
		}

		/**
		 * Fixed cost of using the vehicle.
		 *
		 * @param fixedCost
		 *            the fixed cost
		 * @return the builder
		 */
		public Builder setFixedCost(Double fixedCost) {
			vehicleType.setFixedCost(fixedCost);
			return this;
		}

		/**
		 * Maximal speed of the vehicle.
		 *
		 * @param maxVelocity
		 *            the max velocity
		 * @return the builder
		 */
		public Builder setMaxVelocity(Double maxVelocity) {
			vehicleType.setMaxVelocity(maxVelocity);
			return this;
		}

		/**
		 * Adds the capacity dimension.
		 *
		 * @param index
		 *            the index
		 * @param value
		 *            the value
		 * @return the builder
		 */
		public Builder addCapacityDimension(Integer index, Integer value) {
			// Capacity entries accumulate in call order; a repeated index is added again, not
			// replaced.
			dimensionBuilder.addDimension(index, value);
			return this;
		}

		/**
		 * Builds the vehicle type to solve by the algorithm.
		 *
		 * @return the vehicle type
		 */
		public VehicleType build() {
			// Attaches the builder's own list and returns the same VehicleType each time; later
			// addCapacityDimension calls change that list.
			vehicleType.setCapacityDimension(dimensionBuilder.build());
			return vehicleType;
		}
	}
}
