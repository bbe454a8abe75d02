package com.cyvalix.mobile.stubserver

import org.json.JSONArray
import org.json.JSONObject

/*
 * Stand-in for the app's backend (part of the stub server): the delivery label scan. The photo comes as a multipart
 * form ("files", "filenames", "contentTypes"). Reading a label's text takes a text-recognition engine, which is not
 * rebuilt here: this stand-in reads none, so a photo answers "not parsed" (code 103) with the one delivery it can
 * fill, received now, and an upload with no image is refused.
 */
class OcrHandlers {

    fun register(router: Router) {
        router.post("/api/v3/ocr/scan") { request ->
            val boundary = request.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"').orEmpty()
            val types = if (boundary.isEmpty()) emptyList() else request.body.split("--$boundary")
                .filter { Regex("name=\"contentTypes\"").containsMatchIn(it.substringBefore("\r\n\r\n")) }
                .map { it.substringAfter("\r\n\r\n").trim() }
            if (types.none { it.startsWith("image/") }) StubResponse.error(400, "No image to scan")
            else StubResponse.json(
                JSONObject().put("code", NOT_PARSED).put("message", "The label could not be read")
                    .put("data", JSONObject().put("deliveries", JSONArray().put(JSONObject().put("receivedTime", System.currentTimeMillis()))))
            )
        }
    }

    companion object {
        const val NOT_PARSED = 103
    }
}
