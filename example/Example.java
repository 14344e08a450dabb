/*
 * Runs the whole client flow once. It builds a TorbetiaApiCore from a properties file and gets an
 * access token. It then sends a small routing problem to be solved and prints the solution's cost,
 * unassigned count and routes. Last, it lists the kept jobs and reads the solved job back by its
 * uid. Each later call passes the token from the first call, so the token request has to come
 * first, and the read needs the uid that resolve returned.
 */
import com.torbetia.api.bean.authentication.TokenResult;
import com.torbetia.api.bean.smartcargo.JobResult;
import com.torbetia.api.bean.smartcargo.JobsResult;
import com.torbetia.api.bean.smartcargo.request.Delivery;
import com.torbetia.api.bean.smartcargo.request.Pickup;
import com.torbetia.api.bean.smartcargo.request.Problem;
import com.torbetia.api.bean.smartcargo.request.Service;
import com.torbetia.api.bean.smartcargo.request.Shipment;
import com.torbetia.api.bean.smartcargo.request.builder.DeliveryBuilder;
import com.torbetia.api.bean.smartcargo.request.builder.PickupBuilder;
import com.torbetia.api.bean.smartcargo.request.builder.ProblemBuilder;
import com.torbetia.api.bean.smartcargo.request.builder.ServiceBuilder;
import com.torbetia.api.bean.smartcargo.request.builder.ShipmentBuilder;
import com.torbetia.api.bean.smartcargo.request.builder.VehicleBuilder;
import com.torbetia.api.bean.smartcargo.request.builder.VehicleTypeBuilder;
import com.torbetia.api.bean.smartcargo.response.Route;
import com.torbetia.api.core.TorbetiaApiCore;

/**
 * The README's example: a caller's part, from the properties file to the job read back.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // The first argument names the properties file; with no argument, stub.properties is used.
        TorbetiaApiCore core = new TorbetiaApiCore(args.length > 0 ? args[0] : "stub.properties");
        // The result of getAccessToken is cast to TokenResult to read the token text, which every
        // call below is given.
        String token = ((TokenResult) core.createAccessTokenService().getAccessToken()).getToken();
        System.out.println("token: " + token);

        // One van type with capacity 10 on dimension 0 and cost 1.0 per distance, plus two vans at
        // opposite corners. There is one job of each kind, and only van-2 carries the cold skill
        // that dairy asks for. The flowers window is latest 100, earliest 0, because time windows
        // take latest first.
        Problem problem = ProblemBuilder.newInstance()
                .addVehicleType(VehicleTypeBuilder.newInstance("van").setCostPerDistance(1.0).addCapacityDimension(0, 10).build())
                .addVehicle(VehicleBuilder.newInstance("van-1", "van").setStartLocation(0.0, 0.0).build())
                .addVehicle(VehicleBuilder.newInstance("van-2", "van").setStartLocation(20.0, 20.0).addSkill("cold").build())
                .addService((Service) ServiceBuilder.newInstance("bakery").setLocation(2.0, 3.0).setServiceTime(5.0).addDimension(0, 2).build())
                .addService((Service) ServiceBuilder.newInstance("dairy").setLocation(18.0, 17.0).addSkill("cold").build())
                .addShipment((Shipment) ShipmentBuilder.newInstance("parcel").setPickupLocation(1.0, 1.0).setDeliveryLocation(15.0, 16.0).build())
                .addPickup((Pickup) PickupBuilder.newInstance("returns").setLocation(4.0, 4.0).build())
                .addDelivery((Delivery) DeliveryBuilder.newInstance("flowers").setLocation(19.0, 21.0).addTimeWindow(100.0, 0.0).build())
                .build();

        // The reply holds the uid that the read further down needs, and the solution with its
        // costs and routes.
        JobResult job = (JobResult) core.createProblemResolverService().resolve(token, problem);
        // Unassigned is the number of jobs that no route took.
        System.out.println("job " + job.getUid() + ": cost " + job.getSolution().getCosts().getTotal()
                + ", unassigned " + job.getSolution().getUnassigned());
        // Each Route pairs a vehicle id with the job names it visits.
        for (Route route : job.getSolution().getResults()) {
            System.out.println("  " + route.getVehicleId() + ": " + route.getActivities());
        }

        // list(token) with no page argument; its count is printed as the number of jobs kept.
        JobsResult jobs = (JobsResult) core.createJobsService().list(token);
        System.out.println("jobs kept: " + jobs.getCount());
        // Reads the job back by the uid from resolve, so the route count printed next can be set
        // against the routes printed above.
        JobResult read = (JobResult) core.createJobsService().read(token, job.getUid());
        System.out.println("read back: " + read.getUid() + " with " + read.getSolution().getResults().size() + " routes");
    }
}
