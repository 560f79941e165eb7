/*
 * Loads the compiled classes into the host as a server and checks that the mod with id garlanor
 * was built as an Entry.
 */
package com.garlanor;

import static org.junit.jupiter.api.Assertions.*;

import host.Launcher;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;

class EntryTest {
	@Test
	void launcherConstructsEntryThroughModsToml() throws Exception {
		Launcher launcher = new Launcher();
		launcher.start(List.of(Path.of("../classes")), false, "Steve", 0);
		assertInstanceOf(Entry.class, launcher.mods.get("garlanor"));
	}
}
