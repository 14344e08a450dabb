/*
 * Runs the client end to end over HTTP against a StandInServer started once for the class.
 * TorbetiaApiCore and the services are built from one shared Properties object, a token is fetched
 * once, and tests solve, list or read jobs with it. Other tests drive RestClient directly to show
 * which exception each error body becomes, and one checks that logging leaves the parsed result
 * intact. The server, core and token live in static fields, so every test depends on startStandIn
 * having run and on the server keeping solved jobs between calls.
 */
package com.torbetia.api;

import com.torbetia.api.base.RestClient;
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
import com.torbetia.api.bean.smartcargo.response.Solution;
import com.torbetia.api.core.TorbetiaApiCore;
import com.torbetia.api.service.authentication.AccessTokenService;
import com.torbetia.api.service.smartcargo.JobsService;
import com.torbetia.stub.StandInServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * Each job through TorbetiaApiCore and the services, against the stand-in server.
 */
public class ServicesTest {

    /**
     * Shared by every test. startStandIn fills it, the wrong-password test copies it, and the
     * RestClient tests read serviceUrl from it.
     */
    private static final Properties config = new Properties();
    private static StandInServer server;
    private static TorbetiaApiCore core;
    private static String token;

    @BeforeClass
    public static void startStandIn() throws Exception {
        config.setProperty("serviceUrl", "http://localhost:0/");
        config.setProperty("publicKey", "test-public-key");
        config.setProperty("secretKey", "0123456789abcdef");
        config.setProperty("password", "test-password");
        server = new StandInServer(config);
        // start() returns the port the server listens on. serviceUrl is rewritten with it before
        // the core is built, so every service made from config reaches this server.
        config.setProperty("serviceUrl", "http://localhost:" + server.start() + "/");
        core = new TorbetiaApiCore(config);
        // One token for all tests, fetched here so that no test needs its own token call.
        token = ((TokenResult) core.createAccessTokenService().getAccessToken()).getToken();
    }

    @AfterClass
    public static void stopStandIn() {
        server.stop();
    }

    private static JobResult resolve(Problem problem) throws Exception {
        return (JobResult) core.createProblemResolverService().resolve(token, problem);
    }

    /**
     * A minimal problem: one type with capacity 10 on dimension 0, one vehicle of that type, and
     * one service needing 1 unit.
     */
    private static Problem smallProblem() {
        return ProblemBuilder.newInstance()
                .addVehicleType(VehicleTypeBuilder.newInstance("van").addCapacityDimension(0, 10).build())
                .addVehicle(VehicleBuilder.newInstance("v1", "van").setStartLocation(0.0, 0.0).build())
                .addService((Service) ServiceBuilder.newInstance("s1").setLocation(1.0, 1.0).addDimension(0, 1).build())
                .build();
    }

    @Test
    public void tokenIsIssuedAndAWrongPasswordRefused() {
        assertNotNull(token);
        Properties wrong = new Properties();
        // A copy of config with only the password changed, so the refusal comes from the password
        // alone.
        wrong.putAll(config);
        wrong.setProperty("password", "not-the-password");
        // Built straight from the changed properties, because core was built with the right
        // password.
        assertThrows(UnauthorizedException.class, () -> new AccessTokenService(wrong).getAccessToken());
    }

    @Test
    public void resolveRoutesEachJobOrCountsItUnassigned() throws Exception {
        // Five jobs of all four kinds. Only v1 has the cold skill that fridge needs, and crane
        // needs a skill no vehicle has. fridge has window latest 100, earliest 0 and service time
        // 4; the parcel pickup has service time 1.
        Problem problem = ProblemBuilder.newInstance()
                .addVehicleType(VehicleTypeBuilder.newInstance("van").setCostPerDistance(1.0).addCapacityDimension(0, 20).build())
                .addVehicle(VehicleBuilder.newInstance("v1", "van").setStartLocation(0.0, 0.0).addSkill("cold").build())
                .addVehicle(VehicleBuilder.newInstance("v2", "van").setStartLocation(10.0, 10.0).build())
                .addService((Service) ServiceBuilder.newInstance("fridge").setLocation(1.0, 2.0).addSkill("cold")
                        .addTimeWindow(100.0, 0.0).setServiceTime(4.0).addDimension(0, 2).build())
                .addService((Service) ServiceBuilder.newInstance("crane").setLocation(3.0, 3.0).addSkill("crane").build())
                .addShipment((Shipment) ShipmentBuilder.newInstance("parcel").setPickupLocation(2.0, 2.0)
                        .setDeliveryLocation(8.0, 9.0).setPickupServiceTime(1.0).addDimension(0, 5).build())
                .addPickup((Pickup) PickupBuilder.newInstance("collect").setLocation(9.0, 9.0).build())
                .addDelivery((Delivery) DeliveryBuilder.newInstance("drop").setLocation(5.0, 5.0).build())
                .build();

        Solution solution = resolve(problem).getSolution();

        // 5 jobs = 1 shipment + 4 single-location jobs, which are the two services, the pickup and
        // the delivery.
        assertEquals(Integer.valueOf(5), solution.getJobs());
        assertEquals(Integer.valueOf(1), solution.getShipments());
        assertEquals(Integer.valueOf(4), solution.getServices());
        // Gathers activity names from every route into a set, so a name listed more than once
        // counts once.
        Set<String> routed = new HashSet<>();
        for (Route route : solution.getResults()) {
            // Both fleet ids start with v, so this checks only that each route names a vehicle
            // from the fleet.
            assertTrue(route.getVehicleId().startsWith("v"));
            routed.addAll(route.getActivities());
        }
        // No vehicle has the crane skill, so jsprit leaves that one job unassigned.
        assertEquals(Integer.valueOf(1), solution.getUnassigned());
        // Every job but crane shows up in some route.
        assertEquals(new HashSet<>(Arrays.asList("fridge", "parcel", "collect", "drop")), routed);
        // 5.0 is fridge's 4.0 plus the parcel pickup's 1.0; no other job sets a service time.
        assertEquals(Double.valueOf(5.0), solution.getServiceTime());
        assertTrue(solution.getDistance() > 0);
        // With costPerDistance 1.0, the test expects the total cost to be at least the distance.
        assertTrue(solution.getCosts().getTotal() >= solution.getDistance());
    }

    @Test
    public void listPagesTheSolvedJobs() throws Exception {
        // A fresh job is solved first, so the listing is known to hold at least this uid.
        String uid = resolve(smallProblem()).getUid();
        JobsService jobsService = core.createJobsService();

        JobsResult firstPage = (JobsResult) jobsService.list(token);
        assertTrue(firstPage.getJobs().stream().anyMatch(job -> job.getUid().equals(uid)));
        // end minus start is the number of jobs on the page.
        assertEquals(firstPage.getJobs().size(), firstPage.getEnd() - firstPage.getStart());

        // The fresh job is on the first page, so page 2 must not list it.
        JobsResult secondPage = (JobsResult) jobsService.list(token, 2);
        assertTrue(secondPage.getJobs().stream().noneMatch(job -> job.getUid().equals(uid)));
    }

    @Test
    public void readReturnsTheJobAndAnUnknownUidIsRefused() throws Exception {
        JobResult solved = resolve(smallProblem());
        JobResult read = (JobResult) core.createJobsService().read(token, solved.getUid());
        assertEquals(solved.getUid(), read.getUid());
        assertEquals(solved.getSolution().getResults().get(0).getActivities(), read.getSolution().getResults().get(0).getActivities());
        // An unknown uid comes back as an error body that surfaces as NotFoundException.
        assertThrows(NotFoundException.class, () -> core.createJobsService().read(token, "no-such-uid"));
        // The same read through a bare RestClient. The check below shows that the uid param fills
        // the {uid} variable in the URL.
        RestClient templated = client(token);
        templated.addParam("uid", solved.getUid());
        templated.get(config.getProperty("serviceUrl") + "jobs/read/{uid}", JobResult.class);
        // get keeps the parsed body, which getResponse hands back.
        assertEquals(solved.getUid(), ((JobResult) templated.getResponse()).getUid());
    }

    @Test
    public void restClientTurnsEachErrorBodyIntoItsException() {
        String url = config.getProperty("serviceUrl");
        // A resolve POST with no problem param is answered with a body naming BadRequestException.
        assertThrows(BadRequestException.class, () -> client(token).post(url + "smart-cargo/resolve", JobResult.class));
        RestClient malformed = client(token);
        malformed.addParam("problem", "{not json");
        // A problem param that is not valid JSON maps to JSONMalformedException.
        assertThrows(JSONMalformedException.class, () -> malformed.post(url + "smart-cargo/resolve", JobResult.class));
        // An empty Problem passes ProblemBuilder but is refused when resolved.
        assertThrows(ValidationErrorException.class, () -> resolve(ProblemBuilder.newInstance().build()));
        Problem untyped = smallProblem();
        // Changing the type after build makes the vehicle point at a type id that no VehicleType
        // has.
        untyped.getVehicles().get(0).setType("truck");
        assertThrows(ValidationErrorException.class, () -> resolve(untyped));
        // A GET on jobs/list gives MethodNotAllowedException; the next line lists with POST.
        assertThrows(MethodNotAllowedException.class, () -> client(token).get(url + "jobs/list", JobsResult.class));
        // A token the server never issued gives UnauthorizedException even with the right method.
        assertThrows(UnauthorizedException.class, () -> client("not-a-token").post(url + "jobs/list", JobsResult.class));
    }

    /**
     * Puts the given token in the authentication header, so each test can choose a valid or a
     * made-up token.
     */
    private static RestClient client(String token) {
        RestClient client = new RestClient(false);
        client.addHeader("authentication", token);
        return client;
    }

    @Test
    public void aCallWithLoggingEnabledStillReturnsItsParsedResult() throws Exception {
        // A JobsService built straight from config, kept apart from the ones core creates.
        JobsService logged = new JobsService(config);
        // With logging on, the reply must still parse; a non-null count shows the body reached the
        // JSON mapping whole.
        logged.enableLogging(true);
        assertNotNull(((JobsResult) logged.list(token)).getCount());
    }
}
