/*
 * Part of the stand-in for the route-optimisation web service (see StandInServer): not the real
 * service's solver. It carries a Problem over to jsprit, lets jsprit solve it, and fills a
 * Solution from jsprit's best solution.
 */
package com.torbetia.stub;

import com.graphhopper.jsprit.core.algorithm.VehicleRoutingAlgorithm;
import com.graphhopper.jsprit.core.algorithm.box.Jsprit;
import com.graphhopper.jsprit.core.analysis.SolutionAnalyser;
import com.graphhopper.jsprit.core.problem.Location;
import com.graphhopper.jsprit.core.problem.VehicleRoutingProblem;
import com.graphhopper.jsprit.core.problem.job.Delivery;
import com.graphhopper.jsprit.core.problem.job.Job;
import com.graphhopper.jsprit.core.problem.job.Pickup;
import com.graphhopper.jsprit.core.problem.job.Service;
import com.graphhopper.jsprit.core.problem.job.Shipment;
import com.graphhopper.jsprit.core.problem.solution.VehicleRoutingProblemSolution;
import com.graphhopper.jsprit.core.problem.solution.route.VehicleRoute;
import com.graphhopper.jsprit.core.problem.solution.route.activity.TourActivity;
import com.graphhopper.jsprit.core.problem.vehicle.VehicleImpl;
import com.graphhopper.jsprit.core.problem.vehicle.VehicleTypeImpl;
import com.graphhopper.jsprit.core.util.Solutions;
import com.torbetia.api.bean.interfaces.IService;
import com.torbetia.api.bean.interfaces.IShipment;
import com.torbetia.api.bean.smartcargo.request.Dimension;
import com.torbetia.api.bean.smartcargo.request.Problem;
import com.torbetia.api.bean.smartcargo.request.TimeWindow;
import com.torbetia.api.bean.smartcargo.request.Vehicle;
import com.torbetia.api.bean.smartcargo.request.VehicleType;
import com.torbetia.api.bean.smartcargo.response.Costs;
import com.torbetia.api.bean.smartcargo.response.Route;
import com.torbetia.api.bean.smartcargo.response.Solution;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.DoubleConsumer;

public class JspritSolver {

    private static final int ITERATIONS = 200;

    /**
     * Throws IllegalArgumentException (or jsprit's IllegalStateException) for a problem that
     * can't be solved as given.
     */
    public static Solution solve(Problem problem) {
        if (problem == null || list(problem.getVehicles()).isEmpty()) {
            throw new IllegalArgumentException("the problem has no vehicle");
        }
        Map<String, VehicleTypeImpl> types = new HashMap<>();
        for (VehicleType type : list(problem.getVehicleTypes())) {
            types.put(type.getId(), vehicleType(type));
        }
        VehicleRoutingProblem.Builder builder = VehicleRoutingProblem.Builder.newInstance()
                .setFleetSize(VehicleRoutingProblem.FleetSize.FINITE);
        for (Vehicle vehicle : problem.getVehicles()) {
            if (!types.containsKey(vehicle.getType())) {
                throw new IllegalArgumentException("vehicle " + vehicle.getId() + " has an unknown type: " + vehicle.getType());
            }
            builder.addVehicle(vehicle(vehicle, types.get(vehicle.getType())));
        }
        for (IService service : list(problem.getServices())) {
            builder.addJob(service(Service.Builder.newInstance(service.getName()), service));
        }
        for (IService pickup : list(problem.getPickups())) {
            builder.addJob(service(Pickup.Builder.newInstance(pickup.getName()), pickup));
        }
        for (IService delivery : list(problem.getDeliveries())) {
            builder.addJob(service(Delivery.Builder.newInstance(delivery.getName()), delivery));
        }
        for (IShipment shipment : list(problem.getShipments())) {
            builder.addJob(shipment(shipment));
        }
        if (builder.getAddedJobs().isEmpty()) {
            throw new IllegalArgumentException("the problem has no job");
        }
        VehicleRoutingProblem vrp = builder.build();
        VehicleRoutingAlgorithm algorithm = Jsprit.createAlgorithm(vrp);
        algorithm.setMaxIterations(ITERATIONS);
        return solution(vrp, Solutions.bestOf(algorithm.searchSolutions()));
    }

    private static Solution solution(VehicleRoutingProblem vrp, VehicleRoutingProblemSolution best) {
        int shipments = 0;
        for (Job job : vrp.getJobs().values()) {
            if (job instanceof Shipment) {
                shipments++;
            }
        }
        SolutionAnalyser analyser = new SolutionAnalyser(vrp, best, vrp.getTransportCosts());
        Solution solution = new Solution();
        solution.setJobs(vrp.getJobs().size());
        solution.setShipments(shipments);
        solution.setServices(vrp.getJobs().size() - shipments);
        Costs costs = new Costs();
        costs.setTotal(best.getCost());
        solution.setCosts(costs);
        solution.setDistance(analyser.getDistance());
        solution.setVehicles(best.getRoutes().size());
        solution.setUnassigned(best.getUnassignedJobs().size());
        solution.setServiceTime(analyser.getServiceTime());
        List<Route> routes = new ArrayList<>();
        for (VehicleRoute vehicleRoute : best.getRoutes()) {
            Route route = new Route();
            route.setVehicleId(vehicleRoute.getVehicle().getId());
            List<String> activities = new ArrayList<>();
            for (TourActivity activity : vehicleRoute.getActivities()) {
                if (activity instanceof TourActivity.JobActivity) {
                    activities.add(((TourActivity.JobActivity) activity).getJob().getId());
                }
            }
            route.setActivities(activities);
            routes.add(route);
        }
        solution.setResults(routes);
        return solution;
    }

    private static VehicleTypeImpl vehicleType(VehicleType type) {
        VehicleTypeImpl.Builder builder = VehicleTypeImpl.Builder.newInstance(type.getId());
        set(type.getCostPerDistance(), builder::setCostPerDistance);
        set(type.getCostPerTransportTime(), builder::setCostPerTransportTime);
        set(type.getCostPerServiceTime(), builder::setCostPerServiceTime);
        set(type.getCostPerWaitingTime(), builder::setCostPerWaitingTime);
        set(type.getFixedCost(), builder::setFixedCost);
        set(type.getMaxVelocity(), builder::setMaxVelocity);
        for (Dimension dimension : list(type.getCapacityDimension())) {
            builder.addCapacityDimension(dimension.getIndex(), dimension.getValue());
        }
        return builder.build();
    }

    private static VehicleImpl vehicle(Vehicle vehicle, VehicleTypeImpl type) {
        VehicleImpl.Builder builder = VehicleImpl.Builder.newInstance(vehicle.getId()).setType(type)
                .setStartLocation(location(vehicle.getStartLocation()));
        if (vehicle.getEndLocation() != null) {
            builder.setEndLocation(location(vehicle.getEndLocation()));
        }
        set(vehicle.getEarliestStart(), builder::setEarliestStart);
        set(vehicle.getLatestArrival(), builder::setLatestArrival);
        if (vehicle.getReturnToDepot() != null) {
            builder.setReturnToDepot(vehicle.getReturnToDepot());
        }
        for (String skill : list(vehicle.getSkills())) {
            builder.addSkill(skill);
        }
        return builder.build();
    }

    private static Service service(Service.Builder<? extends Service> builder, IService service) {
        builder.setLocation(location(service.getLocation()));
        set(service.getServiceTime(), builder::setServiceTime);
        for (TimeWindow window : list(service.getTimeWindow())) {
            builder.addTimeWindow(window.getEarliest(), window.getLatest());
        }
        for (Dimension dimension : list(service.getDimension())) {
            builder.addSizeDimension(dimension.getIndex(), dimension.getValue());
        }
        for (String skill : list(service.getSkills())) {
            builder.addRequiredSkill(skill);
        }
        return builder.build();
    }

    private static Shipment shipment(IShipment shipment) {
        Shipment.Builder builder = Shipment.Builder.newInstance(shipment.getName())
                .setPickupLocation(location(shipment.getPickupLocation()))
                .setDeliveryLocation(location(shipment.getDeliveryLocation()));
        set(shipment.getPickupServiceTime(), builder::setPickupServiceTime);
        set(shipment.getDeliveryServiceTime(), builder::setDeliveryServiceTime);
        for (TimeWindow window : list(shipment.getPickupTimeWindow())) {
            builder.addPickupTimeWindow(window.getEarliest(), window.getLatest());
        }
        for (TimeWindow window : list(shipment.getDeliveryTimeWindow())) {
            builder.addDeliveryTimeWindow(window.getEarliest(), window.getLatest());
        }
        for (Dimension dimension : list(shipment.getDimension())) {
            builder.addSizeDimension(dimension.getIndex(), dimension.getValue());
        }
        for (String skill : list(shipment.getSkills())) {
            builder.addRequiredSkill(skill);
        }
        return builder.build();
    }

    private static Location location(com.torbetia.api.bean.smartcargo.request.Location location) {
        return location == null ? null : Location.newInstance(location.getLat(), location.getLng());
    }

    /**
     * Leaves jsprit's default in place where the problem sets no value.
     */
    private static void set(Double value, DoubleConsumer setter) {
        if (value != null) {
            setter.accept(value);
        }
    }

    private static <T> List<T> list(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }
}
