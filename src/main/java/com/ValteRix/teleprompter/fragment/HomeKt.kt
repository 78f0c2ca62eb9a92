package com.ValteRix.teleprompter.fragment
