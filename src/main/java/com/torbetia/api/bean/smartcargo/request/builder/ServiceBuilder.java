package com.torbetia.api.bean.smartcargo.request.builder;

import com.torbetia.api.bean.interfaces.IService;
import com.torbetia.api.bean.smartcargo.request.Location;
import com.torbetia.api.bean.smartcargo.request.Service;

import java.util.ArrayList;
import java.util.List;

public class ServiceBuilder {

	/**
	 * Instantiates a new builder.
	 *
	 * @param name
	 *            the name
	 * @return the service builder
	 */
	public static Builder newInstance(String name) {
		return new Builder(name);
	}

	/**
	 * Wraps one Service; skills, dimensions and time windows are collected separately and attached
	 * only in build().
	 */
	public static class Builder {
		private final Service service;
		private List<String> skills = new ArrayList<>();
		private DimensionBuilder.Builder dimensionBuilder = DimensionBuilder.newInstance();
		private TimeWindowBuilder.Builder timeWindowBuilder = TimeWindowBuilder.newInstance();

		/**
		 * Instantiates a new builder.
		 *
		 * @param name
		 *            the name
		 */
		protected Builder(String name) {
			this(name, new Service());
		}

		/**
		 * Instantiates a new builder around the given service, such as a Pickup or a Delivery.
		 *
		 * @param name
		 *            the name
		 * @param service
		 *            the service that build() fills and returns
		 */
		protected Builder(String name, Service service) {
			this.service = service;
			// The name is the only value set here; location, service time and windows stay unset
			// until their setters run.
			service.setName(name);
		}

		/**
		 * Sets the {latitude, longitude} for the location.
		 *
		 * @param lat
		 *            the lat
		 * @param lng
		 *            the lng
		 * @return the builder
		 */
		public Builder setLocation(Double lat, Double lng) {
			// Both coordinates are required; on a null the exception is thrown and any earlier
			// location is kept.
			if (lat != null && lng != null) {
				service.setLocation(new Location(lat, lng));
				return this;
			}

			throw new IllegalStateException("location cannot be null.");
		}

		/**
		 * Adds the {latest, earliest} time windows.
		 *
		 * @param latest
		 *            the latest
		 * @param earliest
		 *            the earliest
		 * @return the builder
		 */
		public Builder addTimeWindow(Double latest, Double earliest) {
			// Argument order is (latest, earliest), passed straight through; windows accumulate in
			// call order.
			timeWindowBuilder.addTimeWindow(latest, earliest);
			return this;
		}

		/**
		 * Sets the service time.
		 *
		 * @param serviceTime
		 *            the service time
		 * @return the builder
		 */
		public Builder setServiceTime(Double serviceTime) {
			service.setServiceTime(serviceTime);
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
		 * Builds the service to solve by the algorithm.
		 *
		 * @return the service
		 */
		public IService build() {
			// Each call re-attaches the same lists and returns the same Service; location is not
			// checked here, so it may be unset.
			service.setSkills(skills);
			service.setDimension(dimensionBuilder.build());
			service.setTimeWindow(timeWindowBuilder.build());
			return service;
		}
	}
}
