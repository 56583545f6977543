// Stand-in for the face-detection SDK's gesture result (com.sybelio.facedetection.model), which is not served. The
// project only keeps it in entity.GestureDetectData.
package com.sybelio.facedetection.model;

public class GestureDetectResult {
}
