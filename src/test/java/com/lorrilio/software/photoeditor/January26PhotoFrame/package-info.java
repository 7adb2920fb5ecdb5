/** Real pixels: pictures are decoded, drawn and written as under Android. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package com.lorrilio.software.photoeditor.January26PhotoFrame;

import org.robolectric.annotation.GraphicsMode;
