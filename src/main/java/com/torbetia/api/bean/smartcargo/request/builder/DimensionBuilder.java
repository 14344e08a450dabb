package com.torbetia.api.bean.smartcargo.request.builder;

import com.torbetia.api.bean.smartcargo.request.Dimension;

import java.util.ArrayList;
import java.util.List;

public class DimensionBuilder {

	/**
	 * Instantiates a new dimension builder.
	 *
	 * @return the dimension builder
	 */
	public static DimensionBuilder.Builder newInstance() {
		return new DimensionBuilder.Builder();
	}

	/**
	 * Collects (index, value) pairs in call order; duplicate indices and nulls are kept as given,
	 * with no check.
	 */
	public static class Builder {
		private List<Dimension> dimensions = new ArrayList<>();

		/**
		 * Instantiates a new builder.
		 */
		protected Builder() {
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
			dimensions.add(new Dimension(index, value));
			return this;
		}

		/**
		 * Builds the List with all the contained dimensions.
		 *
		 * @return the list
		 */
		public List<Dimension> build() {
			// Returns the builder's own list, not a copy, so later addDimension calls also change
			// a list already returned.
			return dimensions;
		}
	}
}
