package com.dalbelia.vet;

/** Ids of the variables that the app's bound layouts take. */
public class BR {
    public static final int _all = 0;

    public static final int viewModel = 1;
}
