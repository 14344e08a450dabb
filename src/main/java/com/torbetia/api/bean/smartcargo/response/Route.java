package com.torbetia.api.bean.smartcargo.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * One vehicle's route: the names of the jobs it visits, in visiting order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Route {
	private String vehicleId;
	private List<String> activities;

	/**
	 * Gets the vehicle id.
	 *
	 * @return the vehicle id
	 */
	public String getVehicleId() {
		return vehicleId;
	}

	/**
	 * Sets the vehicle id.
	 *
	 * @param vehicleId
	 *            the new vehicle id
	 */
	public void setVehicleId(String vehicleId) {
		this.vehicleId = vehicleId;
	}

	/**
	 * Gets the activities.
	 *
	 * @return the activities
	 */
	public List<String> getActivities() {
		return activities;
	}

	/**
	 * Sets the activities.
	 *
	 * @param activities
	 *            the new activities
	 */
	public void setActivities(List<String> activities) {
		this.activities = activities;
	}

}
