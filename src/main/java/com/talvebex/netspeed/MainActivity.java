package com.talvebex.netspeed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The main screen that the launch screen hands on to once the splash ad is over.
 */
public class MainActivity extends AppCompatActivity {
}
