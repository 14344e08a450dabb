package com.torbetia.api.bean.smartcargo.request.builder;

import com.torbetia.api.bean.smartcargo.request.Location;
import com.torbetia.api.bean.smartcargo.request.Vehicle;

import java.util.ArrayList;
import java.util.List;

public class VehicleBuilder {

	/**
	 * Instantiates a new builder.
	 *
	 * @param id
	 *            the id
	 * @param type
	 *            the type
	 * @return the vehicle builder
	 */
	public static Builder newInstance(String id, String type) {
		return new Builder(id, type);
	}

	/**
	 * Id and type are fixed at construction; skills are gathered and attached in build().
	 */
	public static class Builder {
		private Vehicle vehicle = new Vehicle();
		private List<String> skills = new ArrayList<>();

		/**
		 * Instantiates a new builder.
		 *
		 * @param id
		 *            the id
		 * @param type
		 *            the type
		 */
		protected Builder(String id, String type) {
			vehicle.setId(id);
			vehicle.setType(type);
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
		 * Sets the start location {latitude, longitude}.
		 *
		 * @param lat
		 *            the lat
		 * @param lng
		 *            the lng
		 * @return the builder
		 */
		public Builder setStartLocation(Double lat, Double lng) {
			// Both coordinates are required; a null throws and any earlier start location is kept.
			if (lat != null && lng != null) {
				vehicle.setStartLocation(new Location(lat, lng));
				return this;
			}

			throw new IllegalStateException("location cannot be null.");
		}

		/**
		 * Sets the end location {latitude, longitude}.
		 *
		 * @param lat
		 *            the lat
		 * @param lng
		 *            the lng
		 * @return the builder
		 */
		public Builder setEndLocation(Double lat, Double lng) {
			// Same null rule as the start location; the end location is set independently of
			// setReturnToDepot.
			if (lat != null && lng != null) {
				vehicle.setEndLocation(new Location(lat, lng));
				return this;
			}

			throw new IllegalStateException("location cannot be null.");
		}

		/**
		 * Sets the latest arrival time at end depot.
		 *
		 * @param latestArrival
		 *            the latest arrival
		 * @return the builder
		 */
		public Builder setLatestArrival(Double latestArrival) {
			// Passed through unchecked; it is not compared with the earliest start, so either may
			// be set first.
			vehicle.setLatestArrival(latestArrival);
			return this;
		}

		/**
		 * Sets the time at which the vehicle may start its trip.
		 *
		 * @param earliestStart
		 *            the earliest start
		 * @return the builder
		 */
		public Builder setEarliestStart(Double earliestStart) {
			vehicle.setEarliestStart(earliestStart);
			return this;
		}

		/**
		 * Sets whether the vehicle returns to the end depot/location.
		 *
		 * @param returnToDepot
		 *            the return to depot
		 * @return the builder
		 */
		public Builder setReturnToDepot(Boolean returnToDepot) {
			vehicle.setReturnToDepot(returnToDepot);
			return this;
		}

		/**
		 * Builds the {@link Vehicle} to solve by the algorithm.
		 *
		 * @return the vehicle
		 */
		public Vehicle build() {
			// Returns the same Vehicle on each call; neither location is required here.
			vehicle.setSkills(skills);
			return vehicle;
		}
	}
}
