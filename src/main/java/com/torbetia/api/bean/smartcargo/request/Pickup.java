package com.torbetia.api.bean.smartcargo.request;

/**
 * Special definition of Service entity. All fields from Service entity have the same meaning.
 * Used when you want to define the activity at the beginning to be specified as	“pickup”.
 */
public class Pickup extends Service {
}
