package com.torbetia.api.bean.smartcargo.request.builder;

import com.torbetia.api.bean.smartcargo.request.TimeWindow;

import java.util.ArrayList;
import java.util.List;

public class TimeWindowBuilder {

	/**
	 * Instantiates a new time window builder.
	 *
	 * @return the time window builder
	 */
	public static TimeWindowBuilder.Builder newInstance() {
		return new TimeWindowBuilder.Builder();
	}

	/**
	 * Keeps windows in call order; the list is empty, not null, if none were added.
	 */
	public static class Builder {
		private List<TimeWindow> timeWindows = new ArrayList<>();

		/**
		 * Instantiates a new builder.
		 */
		protected Builder() {
		}

		/**
		 * Adds the time window in the form of {latest, earliest}.
		 *
		 * @param latest
		 *            the latest
		 * @param earliest
		 *            the earliest
		 * @return the builder
		 */
		public Builder addTimeWindow(Double latest, Double earliest) {
			// Stored as (latest, earliest) exactly as given, with no check between the two values.
			timeWindows.add(new TimeWindow(latest, earliest));
			return this;
		}

		/**
		 * Build the list that contains all time windows.
		 *
		 * @return the list
		 */
		public List<TimeWindow> build() {
			// Returns the live list, so windows added later also appear in it.
			return timeWindows;
		}
	}
}
