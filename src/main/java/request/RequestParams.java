package request;

import java.util.HashMap;

/** The fields of a request, sent as one JSON object. */
public class RequestParams extends HashMap<String, String> {
}
