/*
 * Checks the request builders with no network involved. One test checks that values given to each
 * builder reach the right fields of the built Problem. Another checks that a null coordinate is
 * refused as soon as a location is set. A third checks that pickups and deliveries go into their
 * own Problem lists. Together they fix the argument orders: coordinates are lat then lng, time
 * windows latest then earliest.
 */
package com.torbetia.api;

import com.torbetia.api.bean.smartcargo.request.Delivery;
import com.torbetia.api.bean.smartcargo.request.Pickup;
import com.torbetia.api.bean.smartcargo.request.Problem;
import com.torbetia.api.bean.smartcargo.request.Service;
import com.torbetia.api.bean.smartcargo.request.Shipment;
import com.torbetia.api.bean.smartcargo.request.Vehicle;
import com.torbetia.api.bean.smartcargo.request.VehicleType;
import com.torbetia.api.bean.smartcargo.request.builder.DeliveryBuilder;
import com.torbetia.api.bean.smartcargo.request.builder.PickupBuilder;
import com.torbetia.api.bean.smartcargo.request.builder.ProblemBuilder;
import com.torbetia.api.bean.smartcargo.request.builder.ServiceBuilder;
import com.torbetia.api.bean.smartcargo.request.builder.ShipmentBuilder;
import com.torbetia.api.bean.smartcargo.request.builder.VehicleBuilder;
import com.torbetia.api.bean.smartcargo.request.builder.VehicleTypeBuilder;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class BuildersTest {

    @Test
    public void problemHoldsWhatTheBuildersSet() {
        // One entry each for vehicle type, vehicle, service and shipment, but no pickup, so the
        // test can also check how a kind that was never added comes back.
        Problem problem = ProblemBuilder.newInstance()
                .addVehicleType(VehicleTypeBuilder.newInstance("van").addCapacityDimension(0, 30).build())
                .addVehicle(VehicleBuilder.newInstance("v1", "van").setStartLocation(1.0, 2.0).addSkill("cold").build())
                .addService((Service) ServiceBuilder.newInstance("s1").setLocation(3.0, 4.0)
                        .addTimeWindow(50.0, 10.0).setServiceTime(5.0).addDimension(0, 2).build())
                .addShipment((Shipment) ShipmentBuilder.newInstance("sh1").setPickupLocation(1.0, 1.0)
                        .setDeliveryLocation(2.0, 2.0).addDeliveryTimeWindow(90.0, 20.0).build())
                .build();

        VehicleType type = problem.getVehicleTypes().get(0);
        // addCapacityDimension(0, 30) becomes a Dimension with index 0 and value 30 in the type's
        // capacity list.
        assertEquals(Integer.valueOf(30), type.getCapacityDimension().get(0).getValue());
        Vehicle vehicle = problem.getVehicles().get(0);
        assertEquals("van", vehicle.getType());
        // setStartLocation(1.0, 2.0) puts 2.0 in lng, so the second argument is the longitude.
        assertEquals(Double.valueOf(2.0), vehicle.getStartLocation().getLng());
        assertEquals("cold", vehicle.getSkills().get(0));
        Service service = problem.getServices().get(0);
        assertEquals("s1", service.getName());
        // addTimeWindow(50.0, 10.0) yields earliest 10 and latest 50, since the builder and the
        // TimeWindow constructor both take latest first.
        assertEquals(Double.valueOf(10.0), service.getTimeWindow().get(0).getEarliest());
        assertEquals(Double.valueOf(50.0), service.getTimeWindow().get(0).getLatest());
        assertEquals(Integer.valueOf(2), service.getDimension().get(0).getValue());
        Shipment shipment = problem.getShipments().get(0);
        // addDeliveryTimeWindow(90.0, 20.0) follows the same order: earliest comes from the second
        // argument, 20.
        assertEquals(Double.valueOf(20.0), shipment.getDeliveryTimeWindow().get(0).getEarliest());
        // No pickup window was added, so this list is empty, not null.
        assertTrue(shipment.getPickupTimeWindow().isEmpty());
        // Pickups were never added, yet the list exists and is empty, so ProblemBuilder supplies
        // empty lists for kinds it never got.
        assertTrue(problem.getPickups().isEmpty());
    }

    @Test
    public void aNullCoordinateIsRefused() {
        // Three builders and three different location setters, each given at least one null; each
        // must throw IllegalStateException at once, before build is ever reached.
        Runnable[] calls = {
                () -> ServiceBuilder.newInstance("s").setLocation(null, 1.0),
                () -> ShipmentBuilder.newInstance("sh").setDeliveryLocation(1.0, null),
                () -> VehicleBuilder.newInstance("v", "t").setEndLocation(null, null),
        };
        for (Runnable call : calls) {
            try {
                call.run();
                // Reached only if the setter returned normally. fail throws AssertionError, which
                // the IllegalStateException catch does not take, so the test stops here.
                fail("a null coordinate was taken");
            } catch (IllegalStateException expected) {
                // All three setters share this exact message.
                assertEquals("location cannot be null.", expected.getMessage());
            }
        }
    }

    @Test
    public void pickupsAndDeliveriesGoIntoAProblemAsTheirOwnKind() {
        // The builder is kept in a variable and the chained results below are discarded. build
        // still sees every value, which shows the setters change this builder itself.
        PickupBuilder.Builder pickup = PickupBuilder.newInstance("p1");
        // Sets each field a pickup shares with a service: location, one window (latest 40,
        // earliest 0), service time 3, dimension index 1 with value 4, and skill lift.
        pickup.setLocation(5.0, 6.0).addTimeWindow(40.0, 0.0).setServiceTime(3.0).addDimension(1, 4).addSkill("lift");
        DeliveryBuilder.Builder delivery = DeliveryBuilder.newInstance("d1");
        delivery.setLocation(7.0, 8.0);
        Problem problem = ProblemBuilder.newInstance().addPickup(pickup.build()).addDelivery(delivery.build()).build();

        Pickup built = problem.getPickups().get(0);
        assertEquals("p1", built.getName());
        // From setLocation(5.0, 6.0) the first argument is lat; from (7.0, 8.0) below, lng is 8.0.
        assertEquals(Double.valueOf(5.0), built.getLocation().getLat());
        assertEquals(Double.valueOf(40.0), built.getTimeWindow().get(0).getLatest());
        assertEquals(Double.valueOf(3.0), built.getServiceTime());
        // Index 1 rather than 0 shows that addDimension's first argument is stored as the index,
        // not the value.
        assertEquals(Integer.valueOf(1), built.getDimension().get(0).getIndex());
        assertEquals("lift", built.getSkills().get(0));
        Delivery delivered = problem.getDeliveries().get(0);
        assertEquals("d1", delivered.getName());
        assertEquals(Double.valueOf(8.0), delivered.getLocation().getLng());
    }
}
