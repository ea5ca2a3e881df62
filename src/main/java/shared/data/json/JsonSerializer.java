package shared.data.json;

import com.google.gson.Gson;

/** Turns request objects into JSON text. */
public class JsonSerializer {

    public String toJson(Object value) {
        // A new Gson is made on each call, and by Gson's default, null fields are left out.
        return new Gson().toJson(value);
    }
}
