package com.torbetia.api.bean.smartcargo.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Unknown JSON properties are skipped rather than failing deserialization. The fields are private,
 * so Jackson binds through the public getters and setters; renaming one changes its JSON key.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Solution {
	/**
	 * Boxed types: a property absent from the JSON leaves its field null, not zero.
	 */
	private Integer jobs;
	private Integer services;
	private Integer shipments;
	private Costs costs;
	private Double distance;
	private Integer vehicles;
	private Integer unassigned;
	private Double serviceTime;
	/**
	 * Null when the response carries no results; otherwise holds the routes in array order.
	 */
	private List<Route> results;

	/**
	 * Gets the jobs.
	 *
	 * @return the jobs
	 */
	public Integer getJobs() {
		return jobs;
	}

	/**
	 * Sets the jobs.
	 *
	 * @param jobs
	 *            the new jobs
	 */
	public void setJobs(Integer jobs) {
		this.jobs = jobs;
	}

	/**
	 * Gets the services.
	 *
	 * @return the services
	 */
	public Integer getServices() {
		return services;
	}

	/**
	 * Sets the services.
	 *
	 * @param services
	 *            the new services
	 */
	public void setServices(Integer services) {
		this.services = services;
	}

	/**
	 * Gets the shipments.
	 *
	 * @return the shipments
	 */
	public Integer getShipments() {
		return shipments;
	}

	/**
	 * Sets the shipments.
	 *
	 * @param shipments
	 *            the new shipments
	 */
	public void setShipments(Integer shipments) {
		this.shipments = shipments;
	}

	/**
	 * Gets the costs.
	 *
	 * @return the costs
	 */
	public Costs getCosts() {
		return costs;
	}

	/**
	 * Sets the costs.
	 *
	 * @param costs
	 *            the new costs
	 */
	public void setCosts(Costs costs) {
		this.costs = costs;
	}

	/**
	 * Gets the distance.
	 *
	 * @return the distance
	 */
	public Double getDistance() {
		return distance;
	}

	/**
	 * Sets the distance.
	 *
	 * @param distance
	 *            the new distance
	 */
	public void setDistance(Double distance) {
		this.distance = distance;
	}

	/**
	 * Gets the vehicles.
	 *
	 * @return the vehicles
	 */
	public Integer getVehicles() {
		return vehicles;
	}

	/**
	 * Sets the vehicles.
	 *
	 * @param vehicles
	 *            the new vehicles
	 */
	public void setVehicles(Integer vehicles) {
		this.vehicles = vehicles;
	}

	/**
	 * Gets the unassigned.
	 *
	 * @return the unassigned
	 */
	public Integer getUnassigned() {
		return unassigned;
	}

	/**
	 * Sets the unassigned.
	 *
	 * @param unassigned
	 *            the new unassigned
	 */
	public void setUnassigned(Integer unassigned) {
		this.unassigned = unassigned;
	}

	/**
	 * Gets the service time.
	 *
	 * @return the service time
	 */
	public Double getServiceTime() {
		return serviceTime;
	}

	/**
	 * Sets the service time.
	 *
	 * @param serviceTime
	 *            the new service time
	 */
	public void setServiceTime(Double serviceTime) {
		this.serviceTime = serviceTime;
	}

	/**
	 * Gets the results.
	 *
	 * @return the results
	 */
	public List<Route> getResults() {
		return results;
	}

	/**
	 * Sets the results.
	 *
	 * @param results
	 *            the new results
	 */
	public void setResults(List<Route> results) {
		this.results = results;
	}

}
