/*
 * Tests for the metaconfig factory. Configurations and properties print as plain terms, setters
 * return new terms and refuse bad arguments, and list operations build and read elements. Equal
 * terms built twice turn out to be the same object.
 */
package metaconfig;

import static org.junit.Assert.*;

import aterm.ATerm;
import aterm.ATermAppl;
import aterm.pure.PureFactory;

import metaconfig.types.Configuration;
import metaconfig.types.MenuTitles;
import metaconfig.types.Properties;
import metaconfig.types.Property;

import org.junit.Test;

public class FactoryTest
{
  private PureFactory pure = new PureFactory();
  private Factory factory = new Factory(pure);
  private ATerm save = pure.parse("do(save)");
  private Property extension = factory.makeProperty_Extension("sdf", "sdf");
  private Property button = factory.makeProperty_Button("Main", factory.makeButtonDescriptionList(), save);

  /**
   * Shared helper, also used by ButtonDescriptionTest: it passes only if setArgument throws a
   * RuntimeException for this argument and index.
   */
  static void assertRefused(ATermAppl term, ATerm arg, int index)
  {
    try {
      term.setArgument(arg, index);
      // fail throws an AssertionError, which is not a RuntimeException, so the catch below doesn't
      // swallow it.
      fail("argument " + index + " taken: " + arg);
    } catch (RuntimeException expected) {
    }
  }

  @Test
  public void configurationPrintsItsPlainTerm()
  {
    Properties properties = factory.makeProperties().append(extension).append(button);
    Configuration configuration = factory.makeConfiguration_List(properties);
    assertEquals("list([extension(\"sdf\",\"sdf\"),button(\"Main\",[],do(save))])", configuration.toString());
    assertSame(properties, configuration.getList());
    assertTrue(configuration.isList());
  }

  @Test
  public void extensionSettersMakeNewTerms()
  {
    Property changed = extension.setLanguage("asf").setExtension("eqs");
    assertEquals("asf", changed.getLanguage());
    assertEquals("eqs", changed.getExtension());
    assertEquals("extension(\"sdf\",\"sdf\")", extension.toString());
    assertTrue(changed.isExtension() && !changed.isButton());
    // Extension has two string arguments: a list at 0 and an int at 1 are refused, and index 2 is
    // beyond its arity.
    assertRefused(extension, pure.makeList(), 0);
    assertRefused(extension, pure.makeInt(1), 1);
    assertRefused(extension, pure.parse("a"), 2);
  }

  @Test
  public void buttonReadsItsFieldsBackAndChecksEachArgument()
  {
    assertEquals("Main", button.getModule());
    assertSame(factory.makeButtonDescriptionList(), button.getDescriptions());
    assertSame(save, button.getActions());
    assertEquals("Other", button.setModule("Other").getModule());
    assertRefused(button, pure.makeList(), 0);
    assertRefused(button, pure.makeList(), 1);
    // Null at index 2 is refused, and so is the actions term at index 3, which lies past the three
    // arguments.
    assertRefused(button, null, 2);
    assertRefused(button, save, 3);
  }

  @Test
  public void listsBuildAndReadTheirElements()
  {
    Properties one = factory.makeProperties().insert(button);
    Properties two = one.append(extension);
    assertTrue(one.isSingle() && !two.isSingle() && factory.makeProperties().isEmpty());
    assertSame(extension, two.getPropertyAt(1));
    // Reversing [button, extension] gives [extension, button], whose tail is the same object as
    // one.
    assertSame(one, two.reverseProperties().getTail());
    assertEquals("[extension(\"sdf\",\"sdf\"),button(\"Main\",[],do(save))]", two.reverseProperties().toString());
    // Concatenating [button] and [extension] yields the very object two, because equal lists are
    // shared.
    assertSame(two, one.concat(factory.makeProperties().insert(extension)));
    assertSame(button, two.getHead());

    // insert adds at the front and append at the end: Save, then File in front, then Quit at the
    // end gives File, Save, Quit.
    MenuTitles titles = factory.makeMenuTitles().insert("Save").insert("File").append("Quit");
    assertEquals("[\"File\",\"Save\",\"Quit\"]", titles.toString());
    assertEquals("Save", titles.getStrAt(1));
    assertEquals("File", titles.getHead());
    assertEquals("[\"Quit\",\"Save\",\"File\"]", titles.reverseMenuTitles().toString());
    // The tail Save, Quit followed by the whole list File, Save, Quit.
    assertEquals("[\"Save\",\"Quit\",\"File\",\"Save\",\"Quit\"]", titles.getTail().concat(titles).toString());
    assertTrue(titles.getTail().getTail().isSingle());
  }

  @Test
  public void equalTermsAreOneObject()
  {
    Properties properties = factory.makeProperties().insert(extension);
    Configuration configuration = factory.makeConfiguration_List(properties);
    assertSame(configuration, factory.makeConfiguration_List(factory.makeProperties().insert(factory.makeProperty_Extension("sdf", "sdf"))));
    assertSame(factory.makeModuleName_Wildcard(), factory.makeModuleName_Wildcard());
    assertEquals("wildcard", factory.makeModuleName_Wildcard().toString());
    assertTrue(configuration.isEqual(factory.makeConfiguration_List(properties)));
    // toTerm returns a plain ATerm that is a different object from the typed configuration.
    assertNotSame(configuration.toTerm(), configuration);
  }
}
