package com.torbetia.api.bean.smartcargo.request;

/**
 * Special definition of Service entity. All fields from Service entity have the same meaning.
 * Used when you want to define the activity at the end to be specified as a	“delivery”.
 */
public class Delivery extends Service {
}
