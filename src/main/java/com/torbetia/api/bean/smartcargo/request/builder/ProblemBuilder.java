package com.torbetia.api.bean.smartcargo.request.builder;

import com.torbetia.api.bean.smartcargo.request.Delivery;
import com.torbetia.api.bean.smartcargo.request.Pickup;
import com.torbetia.api.bean.smartcargo.request.Problem;
import com.torbetia.api.bean.smartcargo.request.Service;
import com.torbetia.api.bean.smartcargo.request.Shipment;
import com.torbetia.api.bean.smartcargo.request.Vehicle;
import com.torbetia.api.bean.smartcargo.request.VehicleType;

import java.util.ArrayList;
import java.util.List;

public class ProblemBuilder {

	/**
	 * Instantiates a new problem builder.
	 *
	 * @return the builder
	 */
	public static ProblemBuilder.Builder newInstance() {
		return new ProblemBuilder.Builder();
	}

	/**
	 * Gathers each kind of job and vehicle in its own list, in insertion order; nothing is checked
	 * or deduplicated on add.
	 */
	public static class Builder {
		/**
		 * One Problem per builder: every build() call fills and returns this same instance.
		 */
		private Problem problem = new Problem();
		private List<VehicleType> vehicleTypes = new ArrayList<>();
		private List<Vehicle> vehicles = new ArrayList<>();
		private List<Shipment> shipments = new ArrayList<>();
		private List<Service> services = new ArrayList<>();
		private List<Pickup> pickups = new ArrayList<>();
		private List<Delivery> deliveries = new ArrayList<>();

		/**
		 * Instantiates a new builder.
		 */
		protected Builder() {
		}

		/**
		 * Adds the vehicle type.
		 *
		 * @param vehicleType
		 *            the vehicle type
		 * @return the builder
		 */
		public Builder addVehicleType(VehicleType vehicleType) {
			vehicleTypes.add(vehicleType);
			return this;
		}

		/**
		 * Adds the vehicle.
		 *
		 * @param vehicle
		 *            the vehicle
		 * @return the builder
		 */
		public Builder addVehicle(Vehicle vehicle) {
			vehicles.add(vehicle);
			return this;
		}

		/**
		 * Adds the shipment.
		 *
		 * @param shipment
		 *            the shipment
		 * @return the builder
		 */
		public Builder addShipment(Shipment shipment) {
			shipments.add(shipment);
			return this;
		}

		/**
		 * Adds the service.
		 *
		 * @param service
		 *            the service
		 * @return the builder
		 */
		public Builder addService(Service service) {
			services.add(service);
			return this;
		}

		/**
		 * Adds the pickup.
		 *
		 * @param pickup
		 *            the pickup
		 * @return the builder
		 */
		public Builder addPickup(Pickup pickup) {
			pickups.add(pickup);
			return this;
		}

		/**
		 * Adds the delivery.
		 *
		 * @param delivery
		 *            the delivery
		 * @return the builder
		 */
		public Builder addDelivery(Delivery delivery) {
			deliveries.add(delivery);
			return this;
		}

		/**
		 * Builds the problem to solve by the algorithm.
		 *
		 * @return the problem
		 */
		public Problem build() {
			// The builder's lists are passed, not copied, so a kind with no adds is passed as an
			// empty list, never null. Adds made after build() change the lists already passed.
			problem.setVehicleTypes(vehicleTypes);
			problem.setVehicles(vehicles);
			problem.setServices(services);
			problem.setShipments(shipments);
			problem.setPickups(pickups);
			problem.setDeliveries(deliveries);
			return problem;
		}
	}
}
