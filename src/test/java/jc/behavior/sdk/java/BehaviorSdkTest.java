/*
 * Checks the SDK against a local HTTP server that records every report payload in a shared list.
 * Each report test reads the newest entry back as JSON, and the open-report test relies on the
 * server treating only the product code "open" as open.
 */
package jc.behavior.sdk.java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import jc.behavior.model.Action;
import jc.behavior.stub.BehaviorStub;
import org.junit.BeforeClass;
import org.junit.Test;

public class BehaviorSdkTest {

    /**
     * The server thread appends while the test thread reads, so a copy-on-write list avoids
     * concurrent modification.
     */
    private static final List<String> reports = new CopyOnWriteArrayList<>();
    private static final BehaviorSdk sdk = new BehaviorSdk();

    @BeforeClass
    public static void startStub() throws IOException {
        // Port 0 lets the system choose a free port, which is read back from the bound address.
        sdk.setHost("127.0.0.1:" + BehaviorStub.start(0, List.of("open"), reports).getAddress().getPort());
    }

    private static JsonObject lastReport() {
        // Assumes a report was just recorded; with an empty list, get(-1) throws.
        return JsonParser.parseString(reports.get(reports.size() - 1)).getAsJsonObject();
    }

    @Test
    public void reportActionSendsUserActionAndPathId() {
        // The space, & and = in the object check that the GET query is encoded and decoded intact.
        sdk.reportAction("p", "c", "u1", null, null, "10", "首页 &=", null, null, "9", null, null, null, "1", null, null, 7);
        JsonObject report = lastReport();
        // Unset fields must be left out of the JSON entirely, not sent as null.
        assertEquals("{\"userId\":\"u1\"}", report.get("user").toString());
        assertEquals("{\"currentActionId\":\"10\",\"currentActionObject\":\"首页 &=\",\"lastActionId\":\"9\"}",
                report.get("action").toString());
        assertEquals(7, report.get("pathId").getAsInt());
    }

    @Test
    public void reportActionListSendsActionsInOrder() {
        Action first = new Action(), second = new Action();
        first.setCurrentActionId("1");
        second.setCurrentActionId("2");
        sdk.reportActionList("p", "c", "u1", null, null, List.of(first, second), "1", null, null);
        // Order matters: the list must arrive as given, first then second.
        assertEquals("[{\"currentActionId\":\"1\"},{\"currentActionId\":\"2\"}]", lastReport().get("actions").toString());
    }

    @Test
    public void openReportTellsOpenFromClosedProducts() {
        assertTrue(sdk.openReport("open"));
        assertFalse(sdk.openReport("closed"));
    }
}
