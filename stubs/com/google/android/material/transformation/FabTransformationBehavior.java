package com.google.android.material.transformation;

/** Stand-in for Material's FabTransformationBehavior, which RevealEndListener is made for. */
public class FabTransformationBehavior {
}
