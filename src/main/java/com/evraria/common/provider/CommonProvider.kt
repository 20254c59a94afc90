/*
 * Exposes app files through the androidx FileProvider, with no added behaviour.
 */
package com.evraria.common.provider

import androidx.core.content.FileProvider

class CommonProvider : FileProvider()
