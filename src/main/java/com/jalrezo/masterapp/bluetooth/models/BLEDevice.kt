package com.jalrezo.masterapp.bluetooth.models
