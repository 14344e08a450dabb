package com.torbetia.api.bean.smartcargo.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The costs of a solution.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Costs {
	private Double total;

	/**
	 * Gets the total cost.
	 *
	 * @return the total cost
	 */
	public Double getTotal() {
		return total;
	}

	/**
	 * Sets the total cost.
	 *
	 * @param total
	 *            the new total cost
	 */
	public void setTotal(Double total) {
		this.total = total;
	}

}
